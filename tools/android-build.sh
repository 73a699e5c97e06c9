#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; run by maven-antrun-plugin.
#
#   android-build.sh main <basedir> <builddir>
#       unpack target/aar-files/main/*.aar (copied there by maven-dependency-plugin) into
#       target/aar/<name>/, unzip their classes.jar and libs/*.jar into target/classes, then
#       compile src/main/res plus every AAR's res/ with aapt into
#         target/generated-sources/r/**/R.java   (app R plus one R per AAR package)
#         target/android/resources.ap_           (binary resources + manifest, for Robolectric)
#   android-build.sh test <basedir> <builddir>
#       same unpacking for test-only AARs (target/aar-files/test) into target/test-classes.
#
# Needs: unzip, aapt (Debian package aapt) and framework-res.apk (Debian android-framework-res).
set -euo pipefail

mode=$1
base=$2
build=$3
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
java_cmd=${JAVA_CMD:-java}
tools=$(cd "$(dirname "$0")" && pwd)

# aapt (v1) does not know aapt2's short form <id name="x"/>; write it as <item type="id" .../>.
fix_res_for_aapt1() {
  local res=$1/res
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'
}

# unpack_one <aar> <dir>: the AAR into <dir>, its classes.jar and libs/*.jar into <dir>/classes.d
unpack_one() {
  local aar=$1 dir=$2 jar
  rm -rf "$dir"
  mkdir -p "$dir/classes.d"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -d "$dir/classes.d"
    fi
  done
}

# unpack_aars <dir with .aar files> <unpack root> <classes dir>
unpack_aars() {
  local src=$1 root=$2 classes=$3 aar name dir
  local jetify_args=() jetified=()
  mkdir -p "$root" "$classes"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$root/$name"
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      unpack_one "$aar" "$dir"
      # A library built against the old support library (android.support.*) is rewritten to
      # AndroidX with Jetifier, as Gradle does with android.enableJetifier=true.
      if [[ $name != androidx.* ]] && grep -rlq --include='*.class' 'android/support/' "$dir/classes.d"; then
        jetify_args+=("$aar" "$root/$name.jetified.aar")
        jetified+=("$name")
      else
        fix_res_for_aapt1 "$dir"
        touch "$dir/.unpacked"
      fi
    fi
  done
  if [ ${#jetified[@]} -gt 0 ]; then
    "$java_cmd" -cp "$JETIFIER_CP" "$tools/Jetify.java" "${jetify_args[@]}"
    for name in "${jetified[@]}"; do
      unpack_one "$root/$name.jetified.aar" "$root/$name"
      fix_res_for_aapt1 "$root/$name"
      touch "$root/$name/.unpacked"
    done
  fi
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    cp -a "$root/$(basename "$aar" .aar)/classes.d/." "$classes/"
  done
  # Jar manifests and signatures of the libraries mean nothing in a class folder.
  rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA \
    "$classes"/module-info.class
}

case "$mode" in
  main)
    command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
    [ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }
    unpack_aars "$build/aar-files/main" "$build/aar" "$build/classes"

    manifest="$base/src/main/AndroidManifest.xml"
    app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
    res_args=(-S "$base/src/main/res")
    pkgs=()
    for dir in "$build"/aar/*/; do
      dir=${dir%/}
      [ -f "$dir/AndroidManifest.xml" ] || continue
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
        res_args+=(-S "$dir/res")
      fi
      # A library whose R.txt lists resources has code that reads <its package>.R
      if [ -s "$dir/R.txt" ] && [ "$pkg" != "$app_pkg" ]; then
        pkgs+=("$pkg")
      fi
    done
    extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

    asset_args=()
    [ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
    for dir in "$build"/aar/*/assets; do
      if [ -d "$dir" ] && [ -n "$(ls -A "$dir")" ]; then
        asset_args+=(-A "$dir")
      fi
    done

    gen="$build/generated-sources/r"
    out="$build/android"
    rm -rf "$gen"
    mkdir -p "$gen" "$out"
    aapt package -f -m --auto-add-overlay \
      -M "$manifest" \
      "${res_args[@]}" "${asset_args[@]}" \
      -I "$framework" \
      --extra-packages "$extra" \
      -J "$gen" \
      -F "$out/resources.ap_"
    cp "$manifest" "$out/AndroidManifest.xml"
    echo "aapt: $(find "$gen" -name R.java | wc -l) R classes, resources in $out/resources.ap_"
    ;;
  test)
    unpack_aars "$build/aar-files/test" "$build/aar-test" "$build/test-classes"
    ;;
  *)
    echo "usage: $0 main|test <basedir> <builddir>" >&2
    exit 2
    ;;
esac
