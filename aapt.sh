#!/bin/sh
# Unpacks the AARs ($1, ':'-separated): classes into target/classes, res/ to aapt, which makes
# target/app.apk and R for the app and for each library package.
set -e
t=target; app=com/renlera/lordayyappaswamyphotosnew
rm -rf $t/aar $t/gen; mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/gen/$app
res=""; pkgs=""
for a in $(echo "$1" | tr ':' ' '); do
  d=$t/aar/$(basename $a .aar); unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] || continue
  # aapt v1 reads no aapt2-only syntax and no res/ newer than its API 29 framework.
  rm -rf $d/res/*-v3[0-9]*
  find $d/res -name '*.xml' | xargs -r sed -i -E -e 's/<id name=/<item type="id" name=/' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
    -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen" format="fraction">\2<\/item>/'
  res="$res -S $d/res"
  pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/app.apk
sed -i 's/public static final class/public static class/' $t/gen/$app/R.java
types=$(sed -n 's/.*public static class \([a-z]*\).*/\1/p' $t/gen/$app/R.java)
for p in $pkgs; do
  mkdir -p $t/gen/$(echo $p | tr . /)
  { echo "package $p; public final class R {"
    for c in $types; do echo "public static class $c extends $(echo $app | tr / .).R.$c {}"; done
    echo "}"; } > $t/gen/$(echo $p | tr . /)/R.java
done
echo "android_resource_apk=$PWD/$t/app.apk" > $t/test-classes/com/android/tools/test_config.properties
