#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the androidx AARs that target/aar holds, puts their classes
# where javac and the tests see them, and makes R and target/resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/r
res=()
pkgs=(com.ismaeldivita.chipnavigation)
for aar in $t/aar/*.aar $t/aar/test/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    case "$aar" in */test/*) into=$t/test-classes;; *) into=$t/classes;; esac
    if [ ! -d "$d" ] || [ ! -f "$into/.$(basename "$d")" ]; then
        rm -rf "$d" && unzip -qo "$aar" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$into"; fi
        touch "$into/.$(basename "$d")"
    fi
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
