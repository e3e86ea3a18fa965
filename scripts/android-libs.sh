#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to <build dir>/aars (classes into the class output,
# resources for linking), then links the app's resources with aapt: R.java for the app and every
# library package, the resource package, and the config Robolectric reads to find them.
set -euo pipefail
framework_res="$1"
target="$2"
cd "$(dirname "$0")/.."
res_args=()
packages=()
unpack() { # $1: folder of AARs, $2: class output folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    if [ "$1" != "$target/aars/main" ] && [ -e "$target/aars/main/$(basename "$aar")" ]; then continue; fi
    dir="$target/aars/unpacked/$(basename "$aar" .aar)"
    stamp="$2/.unpacked-$(basename "$aar")"  # unpacked once per clean build
    if [ ! -e "$stamp" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qqo "$jar" -d "$2"
      done
      touch "$stamp"
    fi
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"
gen="$target/generated-sources/r"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
# Linked again only when the app's resources or manifest changed.
if [ ! -e "$target/resources.ap_" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$target/resources.ap_" | head -n 1)" ]; then
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
fi
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.pelrivo.humm
PROPS
