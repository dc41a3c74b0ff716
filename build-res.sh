#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that pom.xml copied to target/aar, puts their
# classes on the class path, and builds the resource table and the libraries' R classes with aapt.
set -euo pipefail
cd "$(dirname "$0")"
out=target/aar/unpacked gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" target/classes target/test-classes
res=() packages=()
for aar in target/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$out/$name"
  if [ ! -f "target/aar/main/$name.aar" ]; then
    unzip -q -o "$out/$name/classes.jar" -d target/test-classes
    continue
  fi
  unzip -q -o "$out/$name/classes.jar" -d target/classes
  if [ -d "$out/$name/res" ]; then
    # aapt takes ids only as <item type="id" .../>
    find "$out/$name/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' {} +
    res+=(-S "$out/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F target/resources.ap_
# The app's R is src/main/java/com/cyravan/gears/v1/R.java.
rm "$gen/com/cyravan/gears/v1/R.java"
