#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs' classes onto the class paths and has
# Debian's aapt make R.java and the resource apk (target/resources.ap_) that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=(-S src/main/res)
for aar in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/unpacked/$name"
  out="$t/test-classes"
  [[ "$aar" == */main/* ]] && out="$t/classes"
  [[ "$aar" == */test/* && -e "$t/aar/main/$name.aar" ]] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  [[ "$out" == */classes && -d "$dir/res" ]] && res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.v7.cardview:android.support.v7.recyclerview \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
