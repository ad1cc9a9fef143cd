#!/bin/sh
# Run by the build: unpacks the AARs and links the resources with aapt.
set -e
cd target
res="-S ../src/main/res"
for aar in aar/*.aar; do
    d=${aar%.aar}
    unzip -qo $aar -d $d
    [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
    [ ! -d $d/res ] || res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.* package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
mkdir -p r classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res -J r -F res.apk \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.syteto\n' \
    $PWD/res.apk $PWD/../src/main/AndroidManifest.xml > classes/com/android/tools/test_config.properties
