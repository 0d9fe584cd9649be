#!/usr/bin/env bash
# Android build steps Maven cannot do itself (no Gradle, no Android SDK), run in generate-sources
# after maven-dependency-plugin copied every AAR into target/aar/<scope>/:
#  - each AAR's classes.jar (and libs/*.jar) -> target/classes (test-only AARs: target/test-classes)
#  - one aapt run over app res + every AAR's res -> R.java for the app and each library package
#    (same ids) + target/resources.ap_, and test_config.properties telling Robolectric where they are
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$PWD/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || { echo "apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

manifest_package() { grep -o 'package="[^"]*"' "$1" | head -1 | sed 's/package="\(.*\)"/\1/'; }
APP_PKG=$(manifest_package "$MANIFEST")
rm -rf "$T/generated-sources/r" "$T/aar/exploded"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

shopt -s nullglob
res_args=(-S "$PWD/src/main/res")
pkgs=()
for aar in "$T"/aar/compile/*.aar "$T"/aar/runtime/*.aar "$T"/aar/test/*.aar; do
  d=$T/aar/exploded/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  dest=$T/classes; [[ $aar == */test/* ]] && dest=$T/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$jar" -d "$dest"; done
  [[ $aar == */test/* ]] && continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  # a library needs its own R class when it has res or a non-empty R.txt
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then pkgs+=("$(manifest_package "$d/AndroidManifest.xml")"); fi
done

aapt package -f --auto-add-overlay -M "$MANIFEST" "${res_args[@]}" -A "$PWD/src/main/assets" \
  -I "$FRAMEWORK_RES" -m -J "$T/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)" \
  -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
