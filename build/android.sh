#!/usr/bin/env bash
# The Android steps of the Maven build, run by exec-maven-plugin in generate-sources:
#  1. unpacks each AAR's classes (classes.jar, libs/*.jar) for target/classes, test-only AARs
#     for target/test-classes;
#  2. makes R for the app and com.teldaro, and target/android/resources.apk, with Debian's aapt
#     on src/main/res and the AARs' res;
#  3. makes one R class per library package from its R.txt, with the app's final values;
#  4. stages the sources of src/main/java and src/test/java, less those named in build/left-out.txt,
#     for the compilers.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.prireren.proguides

# 1. AAR classes, unpacked once into target/aar-classes (and aar-test-classes), then copied afresh
#    into the compilers' output folders, so that no class of a source left out since stays behind.
for scope in main test; do
  unpacked=$T/aar-classes; dest=$T/classes
  [ "$scope" = test ] && { unpacked=$T/aar-test-classes; dest=$T/test-classes; }
  mkdir -p "$unpacked" "$T/aar/$scope"
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ "$scope" = test ] && [ -e "$T/aars/main/$name.aar" ] && continue
    out=$T/aar/$scope/$name
    [ -e "$out/.done" ] && continue
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$unpacked" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    touch "$out/.done"
  done
  rm -rf "$dest"; cp -a "$unpacked" "$dest"
done

# 2. Resources and R of the app. The AARs' res is copied and mended where aapt1 with the API-29
#    framework cannot read it. Their assets join the app's.
res_args=()
libs=()
lib_assets=()
for out in "$T"/aar/main/*/; do
  out=${out%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$out/R.txt" ] && libs+=("$pkg:$out/R.txt")
  [ -d "$out/assets" ] && [ -n "$(ls -A "$out/assets")" ] && lib_assets+=(-A "$out/assets")
  [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] || continue
  if [ ! -e "$out/.res-fixed" ]; then
    find "$out/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$out/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's|(<dimen name="[^"]*">)[0-9.]+%</dimen>|\116dp</dimen>|g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
    find "$out/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    touch "$out/.res-fixed"
  fi
  res_args+=(-S "$out/res")
done
gen=$T/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$T/android"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# The libraries' assets too (threetenabp's time-zone data, TZDB.dat).
assets+=("${lib_assets[@]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages com.teldaro -J "$gen" --output-text-symbols "$T/android" \
  -F "$T/android/resources.apk" > "$T/android/aapt.log" 2>&1 || { cat "$T/android/aapt.log"; exit 1; }

# 3. One R class per library package, holding the names of its R.txt with the app's values.
declare -A done_pkgs=(["$APP_PACKAGE"]=1 [com.teldaro]=1)
for entry in "${libs[@]}"; do
  pkg=${entry%%:*}; rtxt=${entry#*:}
  [ -n "${done_pkgs[$pkg]:-}" ] && continue
  done_pkgs[$pkg]=1
  dir=$gen/${pkg//.//}; mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FILENAME == ARGV[1] { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want {
      type = $2; name = $3
      value = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
      if (!(type in seen)) { seen[type] = 1; order[++n] = type }
      body[type] = body[type] "    public static final " $1 " " name " = " value ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
      print "}"
    }' "$rtxt" "$T/android/R.txt" > "$dir/R.java"
done

# 4. Staged sources: src/main/java and src/test/java less the files and folders that
#    build/left-out.txt names (test files there start with test/).
stage() {
  local from=$1 to=$2 prefix=$3
  rm -rf "$to"; mkdir -p "$to"
  [ -d "$from" ] || return 0
  (cd "$from" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed "s|^\./|$prefix|" | sort) |
    awk 'FILENAME == ARGV[1] { sub(/[ \t]*#.*/, ""); if ($0 != "") { sub(/\/$/, ""); out[$0] = 1 }; next }
         { p = $0; left = 0
           while (p != "") { if (p in out) { left = 1; break }
                             if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) }
           if (!left) print }' build/left-out.txt - |
    sed "s|^$prefix||" | tar -C "$from" -cf - -T - | tar -C "$to" -xf -
}
stage src/main/java "$T/generated-sources/app" ""
stage src/test/java "$T/generated-test-sources/app" "test/"
