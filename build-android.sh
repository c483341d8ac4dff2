#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that the dependency plugin copied, puts their classes on the class path and
# runs Debian's aapt, which writes R for the app and every AAR package, and the resource APK
# (resources + assets) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() { # $1 = aar file, $2 = folder for its classes
    local name dir
    name=$(basename "$1" .aar)
    dir="$T/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
        touch "$dir/.done"
    fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null; done
    return 0
}

for aar in "$T"/aar-main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aar-test/*.aar; do
    [ -f "$T/aar-main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

res_args=(-S src/main/res)
packages=()
for aar in "$T"/aar-main/*.aar; do
    dir="$T/aar/$(basename "$aar" .aar)"
    case "$(basename "$aar")" in com.android.support.*|android.arch.*) continue ;; esac # classes only
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" -A src/main/assets \
    --custom-package com.prinorix.bitcoin --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/app.ap_"
