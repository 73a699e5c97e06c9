#!/usr/bin/env bash
# Lists dependencies that Maven's "nearest wins" rule resolved to a LOWER version than some
# library asked for (Gradle would take the highest). Pin each one in <dependencyManagement>.
# Usage: tools/check-downgrades.sh   (run in the project folder; exit 1 if any)
set -euo pipefail
out=$(mktemp)
mvn -q -B -Dstyle.color=never dependency:tree -Dverbose -DoutputFile="$out" >/dev/null
found=0
while IFS= read -r line; do
  ga=$(sed -E 's/^\(([^:]+):([^:]+):.*/\1:\2/' <<<"$line")
  wanted=$(sed -E 's/^\([^:]+:[^:]+:[^:]+:([^:]+):.*/\1/' <<<"$line")
  chosen=$(sed -E 's/.*omitted for conflict with ([^)]+)\).*/\1/' <<<"$line")
  if [ "$(printf '%s\n%s\n' "$wanted" "$chosen" | sort -V | tail -1)" != "$chosen" ]; then
    echo "DOWNGRADED $ga: resolved $chosen, but $wanted was asked for"
    found=1
  fi
done < <(grep 'omitted for conflict with' "$out" | sed -E 's/^[^(]*//' | sort -u)
rm -f "$out"
exit $found
