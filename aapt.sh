#!/usr/bin/env bash
# Unpacks the aar libraries that copy-dependencies left in target/aar, puts their classes where
# javac and Robolectric find them (target/classes), and builds the resources with Debian's aapt:
# an R class for the app and for each library, and target/galaxyegg.apk for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/target"
res=(-S ../src/main/res)
packages=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F galaxyegg.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
