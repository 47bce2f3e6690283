#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar-files (Maven cannot): their classes go into target/classes, their res/
# is merged with the app's by Debian's aapt into R classes for the app and every library package
# (target/generated-sources/r) and into the resource table that Robolectric loads (target/resources.ap_,
# named in target/test-classes/com/android/tools/test_config.properties).
# Usage: android-resources.sh <target dir>
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
aars=$target/aars
gen=$target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res=()
packages=()
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads <id name="x"/> in values files as "Found tag id where item is expected".
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# The MagicIndicator stand-in in stubs/ has no res/ of its own, but code reads ids through its R (as through any
# library's R, they are the app's ids).
packages+=(net.lucode.hackware.magicindicator)
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -A "$base/src/main/assets" "${res[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.midazo.threeheros
PROPS
