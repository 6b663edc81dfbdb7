#!/bin/sh
# AARs (copied by maven-dependency-plugin into target/aar): classes -> target/classes,
# resources -> aapt -> R.java (app + every library package) and target/res.ap_ for Robolectric.
set -e
S= P=
for a in target/aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d target/classes; done
  [ -d $d/res ] || continue
  # aapt1 does not know aapt2's <id name=".."/> shorthand
  find $d/res -path '*/values*/*.xml' -exec sed -i 's/<id /<item type="id" /g; s#</id>#</item>#g' {} +
  S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p target/r target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r --extra-packages ${P#:} -F target/res.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/target/res.ap_" \
  > target/classes/com/android/tools/test_config.properties
