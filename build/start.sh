#!/usr/bin/env bash
# The start: builds the app, then boots it in Robolectric against the server stand-in and plays
# commands from standard input (tap <id or text> [#n], type <id> <text>, enter, swipe, scroll <id>, notify <extras>, back,
# open <route or class> [key=value ...], screen).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.solrivan.student.AppSession
