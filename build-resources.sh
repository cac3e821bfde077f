#!/usr/bin/env bash
# Called by pom.xml (generate-sources): unpacks the AARs' classes into target/classes (test AARs into
# target/test-classes), then makes R and the resource apk that Robolectric loads with Debian's aapt2.
# $1: the build folder; $2: the framework-res.apk to link against.
set -e
T=$1; rm -rf $T/aar $T/res; mkdir -p $T/aar $T/res $T/r $T/tmp $T/classes $T/test-classes
libs=''; pkgs=''
for f in $T/aars/*/*/*.aar; do
  d=$T/aar/$(basename $(dirname $(dirname $f)))/$(basename $(dirname $f)); mkdir -p $d; unzip -qo $f -d $d
  out=$T/classes; case $f in $T/aars/test/*) out=$T/test-classes;; esac
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $out; fi; done
  if [ -d $d/res ] && [ $out = $T/classes ]; then
    aapt2 compile --dir $d/res -o $d/res.zip; libs="$libs -R $d/res.zip"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -I $2 --manifest src/main/AndroidManifest.xml --auto-add-overlay $libs -R $T/res/app.zip -A src/main/assets --java $T/r --extra-packages $(echo $pkgs | cut -c2-) -o $T/app.ap_
