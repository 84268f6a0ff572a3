#!/usr/bin/env bash
# Unpacks every AAR in $1/aars: classes.jar (and libs/*.jar) into $1/classes, res/ and the manifest into
# $1/aar-res/<name>/, with <id name="x"/> in values rewritten to <item type="id" name="x"/> for aapt v1.
set -e
t=$1; mkdir -p "$t/classes" "$t/aar-res"
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$t/aar-res/$n"; w="$t/aar-tmp/$n"
  [ -f "$d/.done" ] && continue
  rm -rf "$d" "$w"; mkdir -p "$d" "$w"
  unzip -qo "$aar" -d "$w"
  for j in "$w/classes.jar" "$w"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$t/classes"; done
  cp "$w/AndroidManifest.xml" "$d/"
  if [ -d "$w/res" ]; then cp -r "$w/res" "$d/res"; find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +; fi
  touch "$d/.done"
done
