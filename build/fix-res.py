# Rewrites an unpacked AAR's resources into the form Debian's aapt (v1) reads: <id name=".."/>
# becomes <item type="id" name=".."/>, an attr named twice in one declare-styleable is kept once, a
# framework attr loses the format it may not redeclare, and layouts may name an id before it is made.
import re, sys, pathlib

for path in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = path.read_text(encoding='utf-8')
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    def dedupe(m):
        seen = set()
        def attr(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"(?:\s*/>|[^>]*>.*?</attr>)', attr, m.group(0), flags=re.S)
    new = re.sub(r'(<attr )format="[^"]*" (name="android:)', r'\1\2', new)
    new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        path.write_text(new, encoding='utf-8')

for path in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    text = path.read_text(encoding='utf-8')
    new = text.replace('"@id/', '"@+id/')
    if new != text:
        path.write_text(new, encoding='utf-8')
