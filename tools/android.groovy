// Android build steps that Maven has no plugin for; pom.xml runs this script at generate-sources.
//  1. The compiled set: a tree of links to the listed folders of src/main/java (less the excluded files)
//     becomes the one compile source root, so that javac and kotlinc see the same files.
//  2. Android libraries (the dependencies with a *:* exclusion): their AAR closure is resolved with Maven's
//     own resolver, Gradle-like (highest version wins, .module constraints align siblings, KMP roots lead
//     to their -android/-jvm artifact), each AAR is unpacked and its classes.jar joins the class path.
//  3. Resources: Debian's aapt compiles src/main/res with the libraries' res into the resource APK that
//     Robolectric reads and into R for the app, for each library and for each project package in
//     android.rPackages; Robolectric's test_config.properties points at them.
import groovy.io.FileType
import groovy.json.JsonSlurper
import java.nio.file.Files
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def prop = { String key -> session.userProperties.getProperty(key) ?: project.properties.getProperty(key) ?: '' }
def say = { String msg -> println "[android] $msg" }
def fail = { String msg -> throw new org.apache.maven.plugin.MojoExecutionException(msg) }
def words = { String s -> s.split(/[,\s]+/).findAll { it } }
def buildDir = new File(project.build.directory)
buildDir.mkdirs()

// ---------------------------------------------------------------- 1. the compiled set
def javaRoot = new File(project.basedir, 'src/main/java')
def setSpec = prop('compiled.set').trim()
def folders = setSpec == 'all' ? [''] : words(setSpec)
def excludes = words(prop('compiled.exclude')).collect { it.replaceAll('/+$', '') }
def farm = new File(buildDir, 'src-set')
farm.deleteDir()
farm.mkdirs()
int linked = 0
folders.each { folder ->
    def dir = new File(javaRoot, folder)
    if (!dir.isDirectory()) fail("compiled.set names $folder, which is not a folder of src/main/java")
    dir.eachFileRecurse(FileType.FILES) { file ->
        if (!(file.name.endsWith('.kt') || file.name.endsWith('.java'))) return
        def rel = javaRoot.toPath().relativize(file.toPath()).toString()
        if (excludes.any { rel == it || rel.startsWith(it + '/') }) return
        def link = new File(farm, rel)
        if (link.exists()) return
        link.parentFile.mkdirs()
        Files.createSymbolicLink(link.toPath(), file.toPath().toAbsolutePath())
        linked++
    }
}
// stubs/ (stand-ins for what cannot be had, each file says which) always joins the set.
def stubs = new File(project.basedir, 'stubs')
if (stubs.isDirectory()) stubs.eachFileRecurse(FileType.FILES) { file ->
    if (!(file.name.endsWith('.kt') || file.name.endsWith('.java'))) return
    def link = new File(farm, stubs.toPath().relativize(file.toPath()).toString())
    link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), file.toPath().toAbsolutePath())
    linked++
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(farm.path)
// Tests join with the folder of the code that they test.
def testRoot = new File(project.basedir, 'src/test/java')
def testFarm = new File(buildDir, 'test-set')
testFarm.deleteDir()
testFarm.mkdirs()
if (testRoot.isDirectory()) testRoot.eachFileRecurse(FileType.FILES) { file ->
    if (!(file.name.endsWith('.kt') || file.name.endsWith('.java'))) return
    def rel = testRoot.toPath().relativize(file.toPath()).toString()
    if (!folders.any { it == '' || rel.startsWith(it + '/') }) return
    def link = new File(testFarm, rel)
    link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), file.toPath().toAbsolutePath())
}
project.testCompileSourceRoots.clear()
project.addTestCompileSourceRoot(testFarm.path)
say "compiled set: ${setSpec == 'all' ? 'the whole tree' : folders.join(', ')} ($linked files; links in $farm)"

// ---------------------------------------------------------------- 2. Android libraries
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def newer = { String a, String b -> b == null || new ComparableVersion(a) > new ComparableVersion(b) }
def plainVersion = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def bounds = v.substring(1, v.length() - 1).split(',', -1)*.trim()
        return bounds[0] ?: bounds[-1]
    }
    v
}
def resolveFile = { String g, String a, String ext, String v, String classifier = '' ->
    def request = new ArtifactRequest(new org.eclipse.aether.artifact.DefaultArtifact(g, a, classifier, ext, v), repos, null)
    system.resolveArtifact(repoSession, request).artifact.file
}

def isMarker = { dep -> dep.exclusions.any { it.groupId == '*' && it.artifactId == '*' } }
def markers = project.dependencies.findAll(isMarker)
def markerKeys = markers.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
def mavenKeys = project.artifacts.findAll { !markerKeys.contains("${it.groupId}:${it.artifactId}".toString()) }
        .collect { "${it.groupId}:${it.artifactId}".toString() } as Set
def pins = [:]
project.dependencyManagement?.dependencies?.each { pins["${it.groupId}:${it.artifactId}".toString()] = it.version }

def descriptors = [:]
def describe = { String g, String a, String v ->
    def key = "$g:$a:$v".toString()
    if (descriptors.containsKey(key)) return descriptors[key]
    def result = system.readArtifactDescriptor(repoSession,
            new ArtifactDescriptorRequest(new org.eclipse.aether.artifact.DefaultArtifact(g, a, '', 'pom', v), repos, null))
    def pomText = resolveFile(g, a, 'pom', v).text
    def m = pomText =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/
    def packaging = m.find() ? m.group(1) : 'jar'
    def deps = result.dependencies.findAll { !it.optional && it.scope in ['compile', 'runtime', ''] }.collect {
        [g: it.artifact.groupId, a: it.artifact.artifactId, v: plainVersion(it.artifact.version),
         excl: it.exclusions.collect { e -> "${e.groupId}:${e.artifactId}".toString() }]
    }.findAll { it.v }
    def constraints = []
    try {
        def module = new JsonSlurper().parse(resolveFile(g, a, 'module', v))
        module.variants?.findAll { it.attributes?.get('org.gradle.category') == 'library' }?.each { variant ->
            variant.dependencyConstraints?.each { c ->
                def cv = c.version?.strictly ?: c.version?.requires
                if (cv) constraints << [g: c.group, a: c.module, v: plainVersion(cv)]
            }
        }
    } catch (Exception ignored) {
        // No Gradle module file: the POM says all.
    }
    def kmpRoot = deps.any { it.g == g && (it.a == "$a-android" || it.a == "$a-jvm") }
    def d = [packaging: packaging, deps: deps, constraints: constraints, kmpRoot: kmpRoot]
    descriptors[key] = d
    d
}

def excludedBy = { Collection excl, String g, String a -> excl.any { it == "$g:$a" || it == "$g:*" || it == '*:*' } }
def chosen = [:]
def constraintVersions = [:]
def pathExclusions = [:]
def queue = new ArrayDeque()
def notServed = [] as Set
def want = { String g, String a, String v, Collection excl ->
    def key = "$g:$a".toString()
    if (mavenKeys.contains(key) && !markerKeys.contains(key)) return
    if (pins[key]) v = pins[key]
    if (constraintVersions[key] && newer(constraintVersions[key], v)) v = constraintVersions[key]
    if (newer(v, chosen[key])) {
        if (chosen[key] != null) {
            // A raise to a version that this registry does not serve keeps the one already chosen.
            try { describe(g, a, v) } catch (Exception e) {
                if (notServed.add("$key:$v".toString())) say "not served: $key:$v, keeping ${chosen[key]}"
                return
            }
        }
        chosen[key] = v
        if (!pathExclusions.containsKey(key)) pathExclusions[key] = excl as Set
        queue << [g, a, v]
    }
}
markers.each { want(it.groupId, it.artifactId, it.version, []) }
while (!queue.isEmpty()) {
    def (g, a, v) = queue.poll()
    def key = "$g:$a".toString()
    if (chosen[key] != v) continue
    def d = describe(g, a, v)
    d.constraints.each { c ->
        def ckey = "${c.g}:${c.a}".toString()
        if (newer(c.v, constraintVersions[ckey])) constraintVersions[ckey] = c.v
        if (chosen[ckey] && newer(c.v, chosen[ckey])) want(c.g, c.a, c.v, pathExclusions[ckey] ?: [])
    }
    d.deps.each { dep ->
        if (excludedBy(pathExclusions[key], dep.g, dep.a)) return
        want(dep.g, dep.a, dep.v, (pathExclusions[key] ?: []) + dep.excl)
    }
}
// Walk again with the chosen versions only: what only a superseded version needed drops out.
def closure = new LinkedHashSet()
def walk = new ArrayDeque(markers.collect { "${it.groupId}:${it.artifactId}".toString() })
while (!walk.isEmpty()) {
    def key = walk.poll()
    if (!chosen[key] || !closure.add(key)) continue
    def (g, a) = key.split(':')
    describe(g, a, chosen[key]).deps.each { dep ->
        if (!excludedBy(pathExclusions[key] ?: [], dep.g, dep.a)) walk << "${dep.g}:${dep.a}".toString()
    }
}

def aarRoot = new File(buildDir, 'aar')
def unpack = { String g, String a, String v, File aar ->
    def dest = new File(aarRoot, "$g/$a-$v")
    def stamp = new File(aarRoot, "$g/$a-${v}.unpacked")
    if (!stamp.exists()) {
        dest.deleteDir()
        dest.mkdirs()
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                if (!(e.name == 'classes.jar' || e.name == 'R.txt' || e.name == 'AndroidManifest.xml'
                        || e.name.startsWith('res/') || e.name.startsWith('libs/') && e.name.endsWith('.jar'))) return
                def out = new File(dest, e.name)
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { input -> out.withOutputStream { it << input } }
            }
        }
        stamp.text = aar.path
    }
    dest
}
def hasClasses = { File jar -> new ZipFile(jar).withCloseable { zip -> zip.entries().any { it.name.endsWith('.class') } } }

def handler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def libraries = []   // [key, version, unpacked dir] of every AAR, nearest first
def added = []
closure.each { key ->
    def (g, a) = key.split(':')
    def v = chosen[key]
    def d = describe(g, a, v)
    if (d.kmpRoot || d.packaging == 'pom') return
    def jars = []
    if (d.packaging == 'aar') {
        def dir = unpack(g, a, v, resolveFile(g, a, 'aar', v))
        libraries << [key, v, dir]
        if (new File(dir, 'classes.jar').exists()) jars << [new File(dir, 'classes.jar'), null]
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << [it, it.name - '.jar'] }
    } else {
        def jar = resolveFile(g, a, 'jar', v)
        jars << [jar, null]
    }
    jars.each { file, classifier ->
        if (!hasClasses(file)) return
        def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, 'compile', 'jar', classifier, handler)
        art.file = file
        added << art
    }
}
def resolved = new LinkedHashSet()
project.artifacts.each { art ->
    def key = "${art.groupId}:${art.artifactId}".toString()
    if (markerKeys.contains(key)) return
    if (art.type == 'aar') {
        // An AAR that Maven resolved itself (Robolectric's androidx.test ones): its classes.jar stands in for it.
        def dir = unpack(art.groupId, art.artifactId, art.version, art.file)
        art.file = new File(dir, 'classes.jar')
        art.artifactHandler = handler
    }
    resolved << art
}
resolved.addAll(added)
project.setResolvedArtifacts(resolved)
new File(buildDir, 'aar/classpath.txt').text = resolved.collect { "${it.id} ${it.file}" }.join('\n') + '\n'
say "android libraries: ${closure.size()} coordinates, ${libraries.size()} AARs, ${added.size()} jars added (aar/classpath.txt)"

// ---------------------------------------------------------------- 3. resources
def aapt = prop('android.aapt')
def frameworkRes = new File(prop('android.frameworkRes'))
if (!frameworkRes.exists()) fail("$frameworkRes is missing: apt-get install aapt android-framework-res (README)")
def run = { List cmd, File log ->
    def proc = cmd.collect { it.toString() }.execute()
    def out = new StringBuffer()
    proc.consumeProcessOutput(out, out)
    int rc = proc.waitFor()
    log.text = cmd.join(' ') + '\n' + out
    if (rc != 0) fail("${cmd[0]} failed (exit $rc), see $log:\n" + out.readLines().findAll { it.contains('rror') }.take(30).join('\n'))
    out.toString()
}

// aapt v1 reads aapt2-era value files only after a few rewrites: <id name=x/>, <macro>, format= on android: attrs
// and duplicate attrs inside one styleable.
def sanitize = { File res ->
    def out = new File(res.parentFile, 'res-aapt1')
    if (new File(res.parentFile, 'res-aapt1.done').exists()) return out
    out.deleteDir()
    def macros = [:]
    res.eachFileRecurse(FileType.FILES) { f ->
        if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
            (f.text =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
        }
    }
    res.eachFileRecurse(FileType.FILES) { f ->
        def target = new File(out, res.toPath().relativize(f.toPath()).toString())
        target.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { target.bytes = f.bytes; return }
        def text = f.getText('UTF-8')
        macros.each { name, value -> text = text.replace("@macro/$name", value) }
        if (!f.parentFile.name.startsWith('values')) text = text.replace('"@id/', '"@+id/')   // forward references
        if (f.parentFile.name.startsWith('values')) {
            text = text.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
            text = text.replaceAll(/<dimen\s+name="([^"]+)"\s*>([-0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            text = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/(?s)<declare-styleable\s+name="[^"]+"\s*>.*?<\/declare-styleable>/) { String block ->
                def seen = [] as Set
                block.replaceAll(/<attr\s+[^>]*?(\/>|>.*?<\/attr>)/) { all ->
                    String tag = all[0]
                    def n = (tag =~ /name="([^"]+)"/)
                    if (!n.find()) return tag
                    if (!seen.add(n.group(1))) return ''
                    n.group(1).startsWith('android:') ? tag.replaceAll(/\s+format="[^"]*"/, '') : tag
                }
            }
        }
        target.setText(text, 'UTF-8')
    }
    new File(res.parentFile, 'res-aapt1.done').text = 'ok'
    out
}

// Framework resources newer than framework-res.apk (API 29): a small package="android" APK declares them at
// their SDK 35 ids (read from android.R in android-all), so that library res may refer to them.
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }?.file
def stubApk = new File(buildDir, 'android-attr-stub/android-attr-stub.apk')
if (!stubApk.exists()) {
    def known = [] as Set
    def typeIds = [:]
    run([aapt, 'dump', 'resources', frameworkRes], new File(buildDir, 'aapt-dump.log')).eachLine { line ->
        def m = line =~ /spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:(\w+)\/(\S+?):/
        if (m.find()) { known << "${m.group(2)}/${m.group(3)}".toString(); typeIds[m.group(2)] = Integer.parseInt(m.group(1), 16) }
    }
    def values = [
        attr   : { n -> "<attr name=\"$n\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>" },
        color  : { n -> "<color name=\"$n\">#ff808080</color>" },
        dimen  : { n -> "<dimen name=\"$n\">0dp</dimen>" },
        id     : { n -> "<item type=\"id\" name=\"$n\"/>" },
        integer: { n -> "<integer name=\"$n\">0</integer>" },
        bool   : { n -> "<bool name=\"$n\">false</bool>" },
        string : { n -> "<string name=\"$n\"></string>" },
        drawable: { n -> "<drawable name=\"$n\">#00000000</drawable>" },
        style  : { n -> "<style name=\"$n\"/>" },
    ]
    def loader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    def lines = []
    values.each { type, decl ->
        loader.loadClass('android.R$' + type).declaredFields.each { f ->
            int id = f.getInt(null)
            def name = type == 'style' ? f.name.replace('_', '.') : f.name
            if (known.contains("$type/$name".toString()) || ((id >> 16) & 0xff) != typeIds[type]) return
            lines << "  ${decl(name)}\n  <public type=\"$type\" name=\"$name\" id=\"0x${Integer.toHexString(id)}\"/>\n"
        }
    }
    def dir = stubApk.parentFile
    new File(dir, 'res/values').mkdirs()
    new File(dir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    new File(dir, 'res/values/values.xml').text = '<resources>\n' + lines.join('') + '</resources>\n'
    run([aapt, 'package', '-f', '-x', '-M', new File(dir, 'AndroidManifest.xml'), '-S', new File(dir, 'res'), '-F', stubApk],
            new File(buildDir, 'aapt-stub.log'))
    say "framework resources newer than API 29: ${lines.size()} (android-attr-stub.apk)"
}

def genDir = new File(buildDir, 'generated-sources/aapt')
genDir.deleteDir()
genDir.mkdirs()
def symbols = new File(buildDir, 'aapt-symbols')
symbols.mkdirs()
def apk = new File(buildDir, 'app.ap_')
def resDirs = []
def appRes = new File(prop('android.res'))
if (appRes.isDirectory()) resDirs << appRes
libraries.each { key, v, dir -> def r = new File(dir, 'res'); if (r.isDirectory() && r.list().length) resDirs << sanitize(r) }
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', prop('android.manifest'),
           '-I', frameworkRes, '-I', stubApk, '-J', genDir, '-F', apk, '--output-text-symbols', symbols]
resDirs.each { cmd += ['-S', it] }
run(cmd, new File(buildDir, 'aapt.log'))

// R for each library and each listed project package, from R.txt with the app's values.
def appSymbols = [:]
def rtxt = new File(symbols, 'R.txt')
rtxt.eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.find()) appSymbols["${m.group(2)} ${m.group(3)}".toString()] = [m.group(1), m.group(2), m.group(3), m.group(4)]
}
def writeR = { String pkg, Collection<String> keys ->
    if (new File(javaRoot, pkg.replace('.', '/') + '/R.java').exists()) return
    def byType = new TreeMap()
    keys.each { k -> def s = appSymbols[k]; if (s) byType.computeIfAbsent(s[1]) { [] } << s }
    def src = new StringBuilder("package $pkg;\n\n/* Written by tools/android.groovy from aapt's R.txt. */\npublic final class R {\n")
    byType.each { type, list ->
        src << "  public static final class $type {\n"
        list.each { kind, t, name, value -> src << "    public static final $kind $name = ${value};\n" }
        src << '  }\n'
    }
    src << '}\n'
    def file = new File(genDir, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = src.toString()
}
def appPackage = (new File(prop('android.manifest')).text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : '' }
def written = [appPackage] as Set
libraries.each { key, v, dir ->
    def manifest = new File(dir, 'AndroidManifest.xml')
    def r = new File(dir, 'R.txt')
    if (!manifest.exists() || !r.exists() || r.length() == 0) return
    def pkg = (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    if (!pkg || !written.add(pkg)) return
    writeR(pkg, r.readLines().collect { it.split(' ') }.findAll { it.length > 2 }.collect { "${it[1]} ${it[2]}".toString() })
}
words(prop('android.rPackages')).each { pkg -> if (written.add(pkg)) writeR(pkg, appSymbols.keySet()) }
project.addCompileSourceRoot(genDir.path)

def testConfig = new File(buildDir, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(prop('android.manifest')).absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=$appPackage
"""
say "resources: ${resDirs.size()} res folders -> $apk, R for ${written.size()} packages"
