#!/usr/bin/env bash
# Puts each AAR's classes on the class path (target/classes, with jetify.py's renames), links the resources with Debian's aapt
# into R.java and a resources apk, and writes the file through which Robolectric finds them.
set -euo pipefail
target="$1"; base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/assets"
res=(); pkgs=()
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && unzip -qo "$f" classes.jar 'res/*' AndroidManifest.xml 'libs/*' 2>/dev/null || true); [ -d "$d/res" ] && python3 "$base/build/fix-res.py" "$d/res"; }
done
for aar in "$target"/aars/*/; do
  [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true)
  for j in "$aar"/libs/*.jar; do [ -f "$j" ] && (cd "$target/classes" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true); done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
python3 "$base/build/jetify.py" "$target/classes"
# The app's own module packages whose code names R unqualified, then each AAR's package.
pkgs=(app.home home app.base res collect com.hyphenate.easeui app.ids calendar resource exam common com.solrivan.common com.solrivan.core com.solrivan.home com.solrivan.hxim com.solrivan.school com.solrivan.user com.solrivan.collect "${pkgs[@]}")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.solrivan.student
P
