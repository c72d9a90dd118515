#!/usr/bin/env bash
# Android resources without AGP; run by exec-maven-plugin at generate-sources, after
# maven-dependency-plugin:build-classpath wrote every AAR (all scopes) to $out/aars.txt.
#  1. each AAR's classes.jar -> unpacked into target/classes (so compile and test class paths see it)
#  2. app res + every AAR's res -> ONE aapt call: R.java for the app and for every AAR package
#     (same ids everywhere), and the resource apk app.ap_
#  3. R classes compiled into target/classes
#  4. com/android/tools/test_config.properties -> Robolectric binary resources
set -euo pipefail
base=$1 out=$2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
x() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
ex=$out/aar gen=$out/generated-sources/r cls=$out/classes
rm -rf "$ex" "$gen"; mkdir -p "$gen" "$cls/com/android/tools"
res=(-S "$base/src/main/res") pkgs=()
IFS=: read -ra aars < "$out/aars.txt" || true   # file has no trailing newline
for aar in "${aars[@]}"; do
  d=$ex/$(basename "$aar" .aar)
  x "$aar" "$d"
  [ -f "$d/classes.jar" ] && x "$d/classes.jar" "$cls"
  if [ -d "$d/res" ]; then
    # aapt1 knows <item type="id" name=".."/> but not the <id name=".."/> that newer AARs ship
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id /<item type="id" /g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(grep -o ' package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=$base/src/main/assets; [ -d "$assets" ] || { assets=$out/assets; mkdir -p "$assets"; }
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$assets" -I "$fw" -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/app.ap_"
javac -nowarn -d "$cls" $(find "$gen" -name R.java)
cat > "$cls/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$out/app.ap_
PROPS
