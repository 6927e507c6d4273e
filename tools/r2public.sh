#!/bin/bash
# Writes a public.xml from the hand-written R.java so that aapt2 assigns exactly its ids.
#   r2public.sh <R.java> <res dir> > public.xml
# R.java writes its ids in decimal and names its id table ViewIds. Ids are always declared (a
# public id is its own definition); other types only where res/ defines the resource, since
# R.java names more resources than the app ships. R field names have '_' where resource names
# may have '.', so real names are looked up in res/.
set -euo pipefail
R=$1; RES=$2
{ grep -rhoE '<[a-z-]+ [^>]*name="[^"]+"' "$RES"/values*/ | sed -E 's/.*<([a-z-]+) [^>]*name="([^"]+)".*/\1 \2/'
  find "$RES" -type f ! -path '*/values*' | sed -E 's|.*/([a-z]+)(-[^/]*)?/([^/.]+)\..*|\1 \3|'; } |
  sed -E 's/^(string-array|integer-array|array) /array /; s/^declare-styleable /styleable /' | sort -u |
awk -v R="$R" '
  { k = $2; gsub(/[.:]/, "_", k); real[$1 " " k] = $2 }
  END {
    print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>"
    while ((getline line < R) > 0) {
      if (match(line, /class [A-Za-z_]+ *\{/)) { t = substr(line, RSTART+6, RLENGTH-6); sub(/ *\{$/, "", t); if (t == "ViewIds") t = "id" }
      if (t != "styleable" && match(line, /int [A-Za-z0-9_]+ *= *[0-9]+/)) {
        split(substr(line, RSTART+4, RLENGTH-4), kv, / *= */)
        if (t != "id" && !((t " " kv[1]) in real)) continue
        n = ((t " " kv[1]) in real) ? real[t " " kv[1]] : kv[1]
        printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, kv[2]
      }
    }
    print "</resources>"
  }'
