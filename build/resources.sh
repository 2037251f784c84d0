#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes on the classpath (target/classes), runs Debian's aapt over the
# app's and the libraries' resources to make every R.java and the resource apk, and writes the
# test_config.properties through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
manifest=src/main/AndroidManifest.xml
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        # aapt v1 rejects three forms that newer AAR resources use.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
                's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
                 s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
                 s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g' {} +
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" "${res_args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$(pwd)/$target/resources.ap_
android_merged_manifest=$(pwd)/$manifest
android_custom_package=free.tube.premium.videoder
EOF
