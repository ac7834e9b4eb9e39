#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aar-files (main) and target/test-aar-files (test)
# into what javac/kotlinc/Robolectric need; run by exec-maven-plugin in generate-sources.
# args: <basedir> <build dir> <framework apk for aapt> <custom package> <asm jars classpath> <excludes>
set -euo pipefail
BASE=$1; T=$2; FW=$3; PKG=$4; ASMCP=$5; EXCLUDES=${6:-}
uz() { unzip -q -o "$@" || [ $? -eq 11 ]; }  # 11 = nothing matched (e.g. a classes.jar with only META-INF)
AARS=$T/aars; rm -rf "$AARS" "$T/generated-sources/r"; mkdir -p "$AARS" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
# 0. main sources: src/main/java less the pom's build.excludes, plus each stubs/<library>/ (stubs/server is test scope)
#    (excludes are paths under src/main/java: a stand-in may replace an excluded file at the same path)
rm -rf "$T/src-main"; mkdir -p "$T/src-main"; cp -a "$BASE/src/main/java/." "$T/src-main/"
(cd "$T/src-main" && for e in $EXCLUDES; do rm -rf $e; done)
for d in "$BASE"/stubs/*/; do if [ -d "$d" ] && [ "$(basename "$d")" != server ]; then cp -a "$d." "$T/src-main/"; fi; done
rm -rf "$T/src-main/res" "$T/src-main/AndroidManifest.xml"  # a stand-in's resources go to aapt (step 5), not to the compilers
# 1. unzip each AAR into its own folder
for f in "$T"/aar-files/*.aar; do d=$AARS/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"; done
# 2. jetify old support-library AARs (bytecode + class names in layout XML)
for d in "$AARS"/*; do
  if [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" || true; } | grep -aqE 'android/support/(v4/(util|content|graphics|view|widget|app/Fragment)|v7|annotation|media/ExifInterface)'; then
    java -cp "$ASMCP" "$BASE/tools/Jetify.java" "$d/classes.jar" "$d/classes-jetified.jar" && mv "$d/classes-jetified.jar" "$d/classes.jar"
    [ -d "$d/res" ] && grep -rl 'android\.support\.' "$d/res" | xargs -r sed -i \
      -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' \
      -e 's#android\.support\.v7\.widget\.#androidx.appcompat.widget.#g' \
      -e 's#android\.support\.v4\.widget\.#androidx.core.widget.#g' || true
  fi
done
# 2b. kotlin-parcelize-compiler is built for the shaded kotlin-compiler-embeddable; kotlin-maven-plugin runs the unshaded kotlin-compiler
java -cp "$ASMCP" "$BASE/tools/Jetify.java" "$T/tools/kotlin-parcelize-compiler.jar" "$T/tools/kotlin-parcelize-compiler-unshaded.jar" org/jetbrains/kotlin/com/intellij/ com/intellij/
# 3. make aapt2-era library resources acceptable to aapt 1 (semantics unchanged)
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:([^"]*)"[[:space:]]*/>#<attr name="android:\1"/>#g' \
  -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
find "$AARS" -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
# 4. library classes onto the main class path (target/classes), test AARs onto target/test-classes
#    Kotlin needs each library's META-INF/*.kotlin_module to see its top-level functions (bundleOf, by viewModels(),
#    Koin's inject/viewModel, ...): keep them, renamed <aar>--<name> (generic names such as library_release collide).
mkdir -p "$T/classes/META-INF"
for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
  [ -f "$j" ] || continue; uz "$j" -d "$T/classes" -x 'META-INF/*'
  a=$(basename "$(dirname "$j")"); [ "$a" = libs ] && a=$(basename "$(dirname "$(dirname "$j")")")-$(basename "$j" .jar)
  for m in $({ unzip -Z1 "$j" || true; } | grep -E '^META-INF/[^/]+\.kotlin_module$'); do unzip -p "$j" "$m" > "$T/classes/META-INF/$a--${m#META-INF/}"; done
done
for f in "$T"/test-aar-files/*.aar; do [ -f "$f" ] && unzip -p "$f" classes.jar > "$T/tmp-test.jar" && uz "$T/tmp-test.jar" -d "$T/test-classes" -x 'META-INF/*'; done; rm -f "$T/tmp-test.jar"
# 5. aapt: app res first (wins), then every library res; R.java for the app and every library package
S=(-S "$BASE/src/main/res"); PKGS=()
for d in "$AARS"/*; do
  [ -d "$d/res" ] || continue; S+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ "$p" != "$PKG" ] && PKGS+=("$p")
done
# a stand-in with resources (stubs/<library>/AndroidManifest.xml + res/) gets its R like an AAR
for d in "$BASE"/stubs/*/; do
  [ "$(basename "$d")" != server ] && [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && S+=(-S "${d%/}/res"); PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" "${S[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --custom-package "$PKG" --extra-packages "$EXTRA"
# 6. tell Robolectric where the binary resources are
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
P
