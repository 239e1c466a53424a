#!/bin/bash
# Starts the sample-gallery example: Equinox with the platform bundles of the teller client's build
# (target/teller/plugins, without the teller's own bundles) plus the sample plug-in and the gallery
# stand-in that `mvn package` puts in target/sample/plugins. Its application,
# standin.gallery.GalleryExample, does the gallery's part and opens the sample's two wizards, one
# after the other. GALLERY_EXAMPLE_OUT names a file for what it opened; GALLERY_EXAMPLE_CLOSE
# (seconds) closes each wizard by itself; BUILD_DIR stands for target. Extra arguments go to the
# platform.
set -e
top="$(cd "$(dirname "$0")/.." && pwd)"
build="${BUILD_DIR:-$top/target}"
platform="$build/teller/plugins"
plugins="$build/sample/plugins"
area="${SAMPLE_AREA:-$build/sample}"
[ -d "$plugins" ] || { echo "no $plugins: run mvn -B package -DskipTests first" >&2; exit 1; }
mkdir -p "$area/configuration"

declare -A start=([org.apache.felix.scr]=@2:start [org.eclipse.equinox.common]=@2:start
  [org.eclipse.core.runtime]=@start)
bundles=()
for jar in "$platform"/*.jar; do
  name="$(basename "$jar" .jar)"
  case "$name" in
    org.eclipse.osgi-[0-9]*|org.eclipse.equinox.launcher-*) continue;;
    # platform jars that the build wraps under the names the platform needs stay in
    bankdemo-*-javax.annotation|bankdemo-*-org.w3c.css.sac|bankdemo-*-org.apache.batik.css|bankdemo-*-org.apache.commons.jxpath) ;;
    # the teller client's own bundles stay out
    bankdemo-*) continue;;
  esac
  bundles+=("reference:file:$jar${start[${name%-[0-9]*}]}")
done
for jar in "$plugins"/*.jar; do
  bundles+=("reference:file:$jar")
done
framework="$(ls "$platform"/org.eclipse.osgi-[0-9]*.jar)"
{
  echo "osgi.framework=file:$framework"
  echo "osgi.bundles=$(IFS=,; echo "${bundles[*]}")"
  echo "osgi.bundles.defaultStartLevel=4"
  echo "osgi.compatibility.bootdelegation=true"
  echo "eclipse.application=standin.gallery.GalleryExample"
} > "$area/configuration/config.ini"

export NO_AT_BRIDGE=1
exec java -jar "$(ls "$platform"/org.eclipse.equinox.launcher-*.jar)" -clean -consoleLog \
  -configuration "$area/configuration" -data "$area/workspace" -install "$area" "$@"
