#!/usr/bin/env bash
# Unpacks the .aar packages copied to target/aars (classes into target/classes, res/ fixed up for
# Debian's aapt, which knows API 29) and makes R and target/android/resources.ap_ in one aapt run.
# Usage: aapt.sh FRAMEWORK_RES_APK
set -e
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar" "$T/ids" "$T/generated-sources/aapt" "$T/android"
mkdir -p "$T/aar" "$T/ids/values" "$T/generated-sources/aapt" "$T/android/assets" "$T/classes"
res=() packages=()
for f in "$T"/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
    done
    if [ -d "$d/res" ]; then
        rm -rf "$d"/res/*-v3[1-5] "$d"/res/*-v3[1-5]-*
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name=#<item type="id" name=#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
        res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
# aapt cannot resolve a forward @id/ in a layout: declare every id used anywhere
{
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res "$T"/aar/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
        sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'
} > "$T/ids/values/ids.xml"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -S src/main/res "${res[@]}" \
    -S "$T/ids" -A "$T/android/assets" -J "$T/generated-sources/aapt" --extra-packages "$extra" \
    -F "$T/android/resources.ap_"
