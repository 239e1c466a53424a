#!/bin/bash
# Starts the teller client: the Eclipse workbench on Equinox, with the platform and project
# bundles that `mvn package` puts in target/teller/plugins (and any jars named in
# TELLER_EXTRA_BUNDLES). Extra arguments go to the platform.
set -e
top="$(cd "$(dirname "$0")/.." && pwd)"
plugins="$top/target/teller/plugins"
area="${TELLER_AREA:-$top/target/teller}"
[ -d "$plugins" ] || { echo "no $plugins: run mvn -B package -DskipTests first" >&2; exit 1; }
mkdir -p "$area/configuration"

# The project's bundles start in this order: each looks up the services of the ones before it.
declare -A start=([org.apache.felix.scr]=@2:start [org.eclipse.equinox.common]=@2:start
  [org.eclipse.core.runtime]=@start [bankdemo-1.0.0-standins]=@5:start [bankdemo-1.0.0-event]=@5:start
  [bankdemo-1.0.0-pfmqm]=@6:start [bankdemo-1.0.0-wsclient]=@7:start [bankdemo-1.0.0-application]=@8:start)
bundles=()
for jar in "$plugins"/*.jar $TELLER_EXTRA_BUNDLES; do
  name="$(basename "$jar" .jar)"
  case "$name" in org.eclipse.osgi-[0-9]*|org.eclipse.equinox.launcher-*) continue;; esac
  key="${name%-[0-9]*}"; [ "${name#bankdemo-}" != "$name" ] && key="$name"
  bundles+=("reference:file:$jar${start[$key]}")
done
framework="$(ls "$plugins"/org.eclipse.osgi-[0-9]*.jar)"
{
  echo "osgi.framework=file:$framework"
  echo "osgi.bundles=$(IFS=,; echo "${bundles[*]}")"
  echo "osgi.bundles.defaultStartLevel=4"
  echo "osgi.startLevel=8"
  echo "osgi.compatibility.bootdelegation=true"
  echo "eclipse.application=com.ibm.bankdemo.application.RcpApplication"
} > "$area/configuration/config.ini"

# Amounts are entered and shown in the locale's currency: without a country, take the US one.
case "${LC_ALL:-${LANG:-C}}" in *_*) locale=();; *) locale=(-Duser.language=en -Duser.country=US);; esac

export NO_AT_BRIDGE=1
exec java "${locale[@]}" -jar "$(ls "$plugins"/org.eclipse.equinox.launcher-*.jar)" -clean -consoleLog \
  -configuration "$area/configuration" -data "$area/workspace" -install "$area" "$@"
