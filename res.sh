#!/bin/bash
# Maven's generate-sources step: unpacks the AARs that Maven copied to target/aar, links the app's
# resources with theirs through Debian's aapt (R classes and target/app.ap_), and tells Robolectric
# where the manifest, assets and resource package are.
set -e
t=$PWD/target
rm -rf "$t/aar-x" "$t/gen"
mkdir -p "$t/aar-x" "$t/gen" "$t/classes" "$t/test-classes/com/android/tools"
res="-S src/main/res"
pkgs=com.martin.poster:com.prilania.commonlibrary
for a in "$t"/aar/*.aar; do
    d=$t/aar-x/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    case $a in */monitor-*|*/espresso-*) c=$t/test-classes ;; *) c=$t/classes ;; esac
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$c"
    if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
        # aapt 1 rejects <id name="..."/> in values
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
        res="$res -S $d/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/gen" --extra-packages "$pkgs" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$t/app.ap_
android_custom_package=com.prilania.vtbjigsaw
EOF
