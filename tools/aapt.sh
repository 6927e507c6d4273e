#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies
# has put every AAR in target/aars/ and dependency:unpack the API-34 framework resources in
# target/framework/.      usage: aapt.sh <basedir> <builddir> <app-package> [excluded source paths]
#  1. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes (on all class paths)
#  2. compiles src/main/res + every AAR's res/ into target/app.ap_ with Debian's aapt2; the ids of
#     the hand-written app R.java are pinned through a generated public.xml (tools/r2public.sh),
#     library resources take the free ids
#  3. writes R.java for every AAR package (its R.txt symbols with the app's final ids)
#  4. checks the hand-written app R.java against aapt2's ids (R.txt), then drops aapt2's app R.java
set -euo pipefail
B=$1; T=$2; PKG=$3; EXCLUDES=${4:-}
AARS=$T/aars; GEN=$T/generated-sources/aapt; FLAT=$T/aapt2
mkdir -p "$T/classes" "$GEN" "$FLAT"
LIBS=(); PKGS=(); RTXT=()
for a in "$AARS"/*.aar; do
  d=${a%.aar}; n=$(basename "$d")
  if [ ! "$d" -nt "$a" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qqo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    # <macro> (aapt2 of API 31+, used by Material) is unknown to Debian's aapt2: inline it
    if grep -rqs '<macro ' "$d/res"; then
      grep -rh '<macro ' "$d/res" | sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([<"]\\)#\2\\1#g|p' > "$d/macros.sed"
      grep -rl '@macro/' "$d/res" | xargs sed -i -f "$d/macros.sed"
      grep -rl '<macro ' "$d/res" | xargs sed -i '/<macro /d'
    fi
    rm -f "$FLAT/$n.zip"
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"; fi
  fi
  [ -f "$FLAT/$n.zip" ] && LIBS+=(-R "$FLAT/$n.zip")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # R.txt lists the symbols of the library's own R class (empty: no R class); none: full R
  if [ -s "$d/R.txt" ]; then RTXT+=("$p=$d/R.txt"); elif [ ! -f "$d/R.txt" ]; then PKGS+=("$p"); fi
done
# framework resources of API 34 (android-all 14's resources.arsc): Debian's aapt2 can't read 15's
( cd "$T/framework" && rm -f ../android-framework.apk && zip -q0 ../android-framework.apk resources.arsc AndroidManifest.xml )
aapt2 compile --dir "$B/src/main/res" -o "$FLAT/app.zip"
APP=(-R "$FLAT/app.zip")
# ids of the hand-written app R.java -> public.xml, so aapt2 assigns exactly those ids
HAND="$B/src/main/java/${PKG//.//}/R.java"
if [ -f "$HAND" ]; then
  mkdir -p "$T/public-res/values"
  bash "$(dirname "$0")/r2public.sh" "$HAND" "$B/src/main/res" > "$T/public-res/values/public.xml"
  aapt2 compile "$T/public-res/values/public.xml" -o "$FLAT"
  APP+=(-R "$FLAT/values_public.arsc.flat")
fi
EXTRA=$(printf "%s\n" "${PKGS[@]}" | sort -u | { grep -vx -e "$PKG" -e "" || true; } | paste -sd:)
rm -rf "$GEN"; mkdir -p "$GEN"
rc=0
aapt2 link -o "$T/app.ap_" -I "$T/android-framework.apk" --manifest "$B/src/main/AndroidManifest.xml" \
  --auto-add-overlay --warn-manifest-validation "${LIBS[@]}" "${APP[@]}" $([ -d "$B/src/main/assets" ] && echo -A "$B/src/main/assets") \
  --java "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} --output-text-symbols "$T/R.txt" > "$T/aapt2.log" 2>&1 || rc=$?
grep -v "Unknown chunk type '200'" "$T/aapt2.log" || true
[ $rc -eq 0 ] || { echo "aapt2 link failed ($rc)"; exit $rc; }
# Library R classes, as AGP makes them: the symbols in the AAR's R.txt, with the app's final ids
for e in "${RTXT[@]}"; do
  p=${e%%=*}; f=${e#*=}; [ "$p" = "$PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" '
    FNR==NR { k=$2" "$3; if ($1=="int[]") { v=$0; sub(/^[^{]*/,"",v); app[k]=v } else app[k]=$4; next }
    { k=$2" "$3; if (!(k in app)) { miss++; next }; v=app[k]
      if (!($2 in seen)) { seen[$2]=1; order[++n]=$2 }
      body[$2]=body[$2] "        public static final " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i=1;i<=n;i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
          print "}"
          if (miss) printf "warning: %d symbols of %s not in the app resources (left out)\n", miss, pkg > "/dev/stderr" }' "$T/R.txt" "$f" > "$GEN/${p//.//}/R.java"
done
# the app's R.java is hand-written: every id it pins (public.xml) must equal aapt2's, then drop aapt2's copy
if [ -f "$HAND" ]; then
  sed -nE 's|.*type="([a-z]+)" name="([^"]+)" id="(0x[0-9a-f]+)".*|int \1 \2 \3|p' "$T/public-res/values/public.xml" |
    awk '{ gsub(/[.:]/, "_", $3); print }' | sort > "$T/R.hand.txt"
  bad=$(comm -23 "$T/R.hand.txt" <(grep '^int [a-z]* ' "$T/R.txt" | sort)) || true
  if [ -n "$bad" ]; then echo "ids in R.java that aapt2 did not assign:"; echo "$bad"; exit 1; fi
  rm -f "$GEN/${PKG//.//}/R.java"
fi
# the app's sources, less those still left out of the build (pom.xml, property build.excludes)
rm -rf "$T/app-sources"; cp -r "$B/src/main/java" "$T/app-sources"
for x in $EXCLUDES; do rm -rf "$T"/app-sources/$x; done
echo "aapt2: $(ls "$AARS"/*.aar | wc -l) AARs, $((${#LIBS[@]}/2)) with res, R.java for ${#RTXT[@]} packages from their R.txt + ${#PKGS[@]} in full; $(grep -c . "$T/R.txt") symbols -> $T/app.ap_"
