#!/bin/sh
# Unpacks the AARs (classes into target/classes, res/ for aapt), then aapt builds the resource
# table and the R classes of the libraries and of the packages that have no R of their own.
set -e
mkdir -p target/generated-sources/r target/classes
S=""; P=""
for a in target/aars/*.aar; do
  d=target/aars/$(basename "$a" .aar)
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  if [ -d "$d/res" ]; then
    [ -f "$d/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
    S="$S -S $d/res"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --custom-package com.seldeno.next.bean --extra-packages "${P#:}:com.seldeno.next.utils" -F target/app.ap_
