#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): puts the AARs' classes on the class path,
# makes R with Debian's aapt from src/main/res and the AARs' res/, packs the resources for
# Robolectric and writes the test_config.properties that points Robolectric at them.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
classes=$target/classes
mkdir -p "$classes" "$target/generated-sources/r"

# AARs: unpack each one that Maven copied, then unzip its classes.jar (and libs/*.jar) into target/classes once.
for aar in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)/
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # Debian's aapt reads an id resource only in its long form (<item type="id">), not the newer <id/>.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name=("[^"]*") ?/>#<item name=\1 type="id"/>#g' {} +; }
  stamp=$dir/.unpacked
  [ -f "$stamp" ] && continue
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  touch "$stamp"
done

# Test-only AARs (Robolectric's androidx.test): their classes go to target/test-libs, on the tests' class path.
for aar in "$target"/aar-test-files/*.aar; do
  [ -f "$aar" ] || continue
  unzip -p "$aar" classes.jar > "$target/test-lib.jar" && unzip -qo "$target/test-lib.jar" -d "$target/test-libs"
done
rm -f "$target/test-lib.jar"

# R packages: every AAR's package, and every <package>.R that a file in the build imports.
packages=$( { for m in "$target"/aar/*/AndroidManifest.xml; do
                sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done
              grep -rhoE '^import [A-Za-z0-9_.]+\.R( as [A-Za-z0-9_]+)?;?$' "$target/build-src" 2>/dev/null | sed -E 's/^import //; s/\.R( as [A-Za-z0-9_]+)?;?$//' || true
              grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][A-Za-z0-9_]*)+\.R\.[a-z]+\.' "$target/build-src" 2>/dev/null | sed -E 's/\.R\.[a-z]+\.$//' || true
              # a file that reads R. with no import of an R class uses its own package's R
              { grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "$target/build-src" 2>/dev/null || true; } \
                | xargs -r grep -LE '^import [A-Za-z0-9_.]+\.R;?$' 2>/dev/null \
                | xargs -r sed -n -E 's/^package ([A-Za-z0-9_.]+);?.*/\1/p' || true
            } | grep -vE '^(com\.eldaza\.jossandmain|android)$' | sort -u | paste -sd: )

resdirs=(-S "$base/src/main/res")
for dir in "$target"/aar/*/; do
  # support-compat's resources are an older copy of androidx core's, whose attributes clash with core's: its
  # classes come in (material-calendarview's ViewPager needs them), core's resources stand for its own.
  case $dir in */support-compat-*/) continue;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
done

rm -rf "$target/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  ${packages:+--extra-packages "$packages"}

# R classes are compiled here, once, so the Kotlin and Java steps read them as classes rather than parse
# a copy of every resource for each package.
sum=$(find "$target/generated-sources/r" -name R.java -print0 | sort -z | xargs -0 cat | md5sum | cut -d' ' -f1)
if [ "$sum" != "$(cat "$target/r.sum" 2>/dev/null)" ]; then
  find "$target/generated-sources/r" -name R.java > "$target/r-files.txt"
  javac -J-Xmx6g -nowarn -encoding UTF-8 --release 17 -d "$classes" @"$target/r-files.txt"
  echo "$sum" > "$target/r.sum"
fi

# A build of part of the list writes its own module file over the one of the classes already compiled; a copy
# of that one keeps their top-level functions visible to Kotlin.
module=$classes/META-INF/jossandmain.kotlin_module
[ -f "$module" ] && [ ! -f "$classes/META-INF/jossandmain-base.kotlin_module" ] && cp "$module" "$classes/META-INF/jossandmain-base.kotlin_module"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.eldaza.jossandmain
PROPS
