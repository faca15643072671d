#!/bin/bash
# Prepares the Maven build (run by maven-antrun at generate-sources, from the project root):
# unpacks the AARs that copy-dependencies put in target/aars, puts their classes on the class path
# (target/classes), makes R for the app and every library package plus the resources apk with aapt,
# writes Robolectric's test_config.properties, and lays out the sources that compile
# (src/main/java less the paths in scripts/excluded.txt) in target/generated-sources/main, and the tests
# (src/test/java less scripts/excluded-tests.txt) in target/generated-test-sources/test.
set -euo pipefail
T=target; G=$T/generated-sources; ROOT=$(pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $G/r $G/main $T/generated-test-sources/test $T/classes $T/test-classes
mkdir -p $T/aar $G/r $G/main $T/classes $T/test-classes/com/android/tools
pkgs=(); resdirs=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d $T/classes; fi
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Debian's aapt needs three rewrites of the AARs' resources (see ../shared/BUILD.md)
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    resdirs+=(-S "$d/res")
  fi
done
rm -rf $T/classes/META-INF/versions $T/classes/module-info.class $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA
# the SDK layer's packages that use their own R
pkgs+=(com.lanledex.sdk com.quatatec.unitionadalliance.fusion com.quatatec.unitionadalliance.huawei
       com.quatatec.unitionadalliance.mplan com.quatatec.unitionadalliance.wanyu
       com.quatatec.unitionadalliance.xiaomi com.quatatec.unitionadaction.lock com.quatatec.unitionadproxy)
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -J $G/r -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  --auto-add-overlay --extra-packages "$extra" -I $FRAMEWORK -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$ROOT/$T/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.pelvivel.free.overtime
PROPS
cp -r src/main/java/. $G/main/
sed -e '/^\s*#/d' -e '/^\s*$/d' scripts/excluded.txt | while read -r p; do rm -rf "$G/main/$p"; done
mkdir -p $T/generated-test-sources/test
cp -r src/test/java/. $T/generated-test-sources/test/
sed -e '/^\s*#/d' -e '/^\s*$/d' scripts/excluded-tests.txt | while read -r p; do rm -rf "$T/generated-test-sources/test/$p"; done
