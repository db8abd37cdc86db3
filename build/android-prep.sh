#!/usr/bin/env bash
# Unpacks the AARs, builds R and the resource apk with aapt v1 (see README, build notes).
# $1: framework-res.apk to link against.
set -e
FW=$1; T=target; mkdir -p $T/aars $T/classes $T/test-classes
# 1. unzip AARs; classes.jar -> target/classes (test-only AARs -> target/test-classes)
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in $T/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    [ $scope = test ] && [ -e $T/aar-files/main/$(basename $f) ] && continue
    d=$T/aars/$scope/$(basename $f .aar)
    if [ ! -e $d/.done ]; then
      rm -rf $d; mkdir -p $d; unzip -q -o $f -d $d
      # aapt v1 fixes: forward "@id/" refs, <id name=../>, format= on android: attrs
      for x in $d/res/layout*/*.xml $d/res/xml*/*.xml; do [ -e "$x" ] && sed -i 's#"@id/#"@+id/#g' "$x"; done
      for x in $d/res/values*/*.xml; do [ -e "$x" ] && sed -i -E -e 's#<id name="([^"]+)"[ ]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]+" name="(android:[^"]+)"#<attr name="\1"#g' "$x"; done
      touch $d/.done
    fi
    m=$out/META-INF/aar-$(basename $f).unpacked
    [ -e $m ] && continue
    for j in $d/classes.jar $d/libs/*.jar; do [ -e "$j" ] && unzip -q -o $j -d $out -x META-INF/MANIFEST.MF; done
    mkdir -p $(dirname $m); touch $m
  done
done
# 2. aapt v1: app R.java + R.txt + resources.ap_ (first -S wins)
RES=""; for d in $T/aars/main/*; do [ -d $d/res ] && RES="$RES -S $d/res"; done
rm -rf $T/generated-sources/r $T/rtxt; mkdir -p $T/generated-sources/r $T/rtxt/lib
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I $FW -J $T/generated-sources/r --output-text-symbols $T/rtxt -F $T/resources.ap_
# 3. R per library package: its R.txt symbols, app ids (unknown -> 0)
for d in $T/aars/main/*; do
  [ -s $d/R.txt ] || continue
  cat $d/R.txt >> $T/rtxt/lib/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n1)
done
for f in $T/rtxt/lib/*; do
  p=$(basename $f); o=$T/generated-sources/r/$(echo $p | tr . /)/R.java; mkdir -p $(dirname $o)
  awk -v pkg=$p 'NR==FNR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k]=v; ty[k]=$1; next }
    { k=$2" "$3; if (seen[k]++) next; types[$2]=1
      if (k in val) { t=ty[k]; v=val[k] } else { t=$1; v=($1=="int[]") ? "{ }" : "0" }
      body[$2]=body[$2] "    public static final " t " " $3 " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (t in types) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' $T/rtxt/R.txt $f > $o
done
