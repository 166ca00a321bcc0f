# Writes the ARouter route groups that arouter-compiler would generate, from the @Route paths of the
# sources in the build. ARouter finds such tables by reading dex files, which the JVM host has not,
# so the host hands these groups to ARouter.addRouteGroup (see src/test/java/.../AppHost.java).
import os, re, sys
from collections import defaultdict

src, out = sys.argv[1], sys.argv[2]
pkg = 'com.alibaba.android.arouter.routes'
groups = defaultdict(list)
route = re.compile(r'@Route\(\s*path\s*=\s*"(/([^/"]+)/[^"]*)"[^)]*\)\s*(?:@[\w.]+(?:\([^)]*\))?\s*)*'
                   r'(?:public\s+|open\s+|final\s+|abstract\s+|internal\s+)*class\s+(\w+)[^{]*?(?:extends|:)\s*([\w.]+)')
for root, _, files in os.walk(src):
    for name in files:
        text = open(os.path.join(root, name), encoding='utf-8').read()
        package = re.search(r'^package\s+([\w.]+)', text, re.M)
        for path, group, cls, parent in route.findall(text):
            kind = 'FRAGMENT' if 'Fragment' in parent else 'ACTIVITY'
            groups[group].append((path, package.group(1) + '.' + cls, kind))
os.makedirs(os.path.join(out, *pkg.split('.')), exist_ok=True)
names = []
for group, routes in sorted(groups.items()):
    cls = 'ARouter$$Group$$' + group
    names.append(cls)
    lines = ''.join('    atlas.put("%s", RouteMeta.build(RouteType.%s, %s.class, "%s", "%s", null, -1, -2147483648));\n'
                    % (path, kind, target, path, group) for path, target, kind in sorted(routes))
    with open(os.path.join(out, *pkg.split('.'), cls + '.java'), 'w') as f:
        f.write('package %s;\n\nimport com.alibaba.android.arouter.facade.enums.RouteType;\n'
                'import com.alibaba.android.arouter.facade.model.RouteMeta;\n'
                'import com.alibaba.android.arouter.facade.template.IRouteGroup;\nimport java.util.Map;\n\n'
                'public class %s implements IRouteGroup {\n  @Override\n  public void loadInto(Map<String, RouteMeta> atlas) {\n%s  }\n}\n'
                % (pkg, cls, lines))
with open(os.path.join(out, *pkg.split('.'), 'RouteGroups.java'), 'w') as f:
    f.write('package %s;\n\nimport com.alibaba.android.arouter.facade.template.IRouteGroup;\n\n'
            'public final class RouteGroups {\n  public static IRouteGroup[] all() {\n    return new IRouteGroup[] {%s};\n  }\n}\n'
            % (pkg, ', '.join('new %s()' % n for n in names + ['ARouter$$Group$$arouter'])))
