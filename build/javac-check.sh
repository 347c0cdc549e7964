#!/usr/bin/env bash
# Type-checks every source (app, stand-ins, generated R) into a temporary folder and prints javac's
# errors. Needs target/cp.txt and target/aar-classes from one Maven build. Touches nothing in target/.
cd "$(dirname "$0")/.."
out=$(mktemp -d); trap 'rm -rf "$out"' EXIT
find src/main/java stubs/src/main/java target/generated-sources/r -name '*.java' 2>/dev/null > "$out/files"
javac -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 500 -d "$out/classes" \
  -cp "$(cat target/cp.txt):target/aar-classes" @"$out/files" 2>&1 | grep -v '^Note:'
