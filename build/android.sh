#!/usr/bin/env bash
# Runs in the generate-sources phase (pom.xml): makes the Android side of the build.
#  1. every AAR (copied by maven-dependency-plugin into target/aar/{main,test}) is unpacked: its classes go into
#     target/classes and target/test-classes, so kotlinc, javac and the tests see the libraries; the app
#     classes of an earlier compile leave target/classes, so that no build leans on a file it left out;
#  2. target/staged-sources mirrors src/main/java (links), less the files that excluded-sources.txt names;
#  3. Debian's aapt makes R.java for the app's packages, and target/resources.ap_ with the Robolectric
#     test config that points at it; each library package that has resources gets its own R class.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes
# app classes from an earlier compile go, so that each build sees only what it compiles itself
if [ -f $T/aar/library-files.txt ]; then
  (cd $T/classes && find . -type f | sort) | comm -23 - $T/aar/library-files.txt | (cd $T/classes && xargs -r rm -f)
fi
for scope in main test; do
  for aar in $T/aar/$scope/*.aar; do
    d=$T/aar/$scope/$(basename "$aar" .aar)
    if [ $scope = main ]; then out=$T/classes; else out=$T/test-classes; fi
    mark=$out/META-INF/unpacked-aars/$(basename "$aar")
    [ -f "$mark" ] && [ "$mark" -nt "$aar" ] && continue
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$aar" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
    mkdir -p "$(dirname "$mark")" && touch "$mark"
  done
done

rm -rf $T/staged-sources && mkdir -p $T/staged-sources
grep -v '^\s*\(#\|$\)' excluded-sources.txt | sort -u > $T/excluded.sorted || true
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > $T/all.sorted
comm -23 $T/all.sorted $T/excluded.sorted > $T/included.txt
while read -r f; do
  mkdir -p "$T/staged-sources/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$T/staged-sources/$f"
done < $T/included.txt
echo "android.sh: $(wc -l < $T/included.txt) of $(wc -l < $T/all.sorted) sources in the build"

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if [ ! -f $T/aar/.res-fixed ] || [ -n "$(find $T/aar/main -mindepth 1 -maxdepth 1 -type d -newer $T/aar/.res-fixed | head -1)" ]; then
  aapt dump resources $FRAMEWORK | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > $T/aar/framework-attrs.txt
  python3 build/fix-aar-res.py $T/aar/framework-attrs.txt $T/aar/main/*/
  touch $T/aar/.res-fixed
fi
libres=()
for d in $T/aar/main/*/; do
  [ -d "$d/res" ] && [ -s "$d/R.txt" ] && libres+=(-S "$d/res")
done
rm -rf $T/generated-sources/r $T/lib-r && mkdir -p $T/generated-sources/r $T/lib-r
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" -I $FRAMEWORK \
  --extra-packages be.evvaria.meridianbet.common --output-text-symbols $T \
  -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | grep -v 'nothing matches overlay file' || true
[ -f $T/resources.ap_ ] && [ $T/resources.ap_ -nt $T/staged-sources ] || { echo "aapt failed"; exit 1; }
# the libraries' own R classes, which their code reads, compiled straight into target/classes
python3 build/lib-r.py $T/R.txt $T/lib-r $T/aar/main/*/
javac -nowarn -d $T/classes $(find $T/lib-r -name R.java)
(cd $T/classes && find . -type f | sort) > $T/aar/library-files.txt
# the first commit keeps its own be.evvaria.meridianbet.ui.R with fixed numbers (res/values/public.xml)
rm -f $T/generated-sources/r/be/evvaria/meridianbet/ui/R.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=co.codemind.meridianbet.com.cy
PROPS
