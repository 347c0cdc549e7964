#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here. Maven copies the AARs (target/aars for the
# app, target/test-aars for the tests) before this runs at generate-sources. This script:
#  1. unpacks each AAR and puts its classes.jar and libs/*.jar on the class path (target/aar-classes,
#     copied into target/classes; the test AARs into target/test-aar-classes);
#  2. runs Debian's aapt once over src/main/res and every AAR's res: R.java for the app and for each
#     library package that has resources (target/generated-sources/r), and the resource apk;
#  3. writes com/android/tools/test_config.properties, which points Robolectric at that apk, the
#     manifest and the assets (binary resources mode).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "resources.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
  exit 1
}

unpack_jars() { # $1 = folder of AARs, $2 = where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$2"; fi
    done
  done
}
unpack_jars "$t/aars" "$t/aar-classes"
mkdir -p "$t/classes" "$t/test-classes"
cp -r "$t/aar-classes/." "$t/classes/"
unpack_jars "$t/test-aars" "$t/test-aar-classes"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # The app is on android.support; the androidx AARs come only with Firebase, and their res
  # redefines the support library's attributes.
  case $package in androidx.*) continue ;; esac
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then packages+=("$package"); fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/resources.ap_"

config=$t/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.oblator.gymmate
PROPS
