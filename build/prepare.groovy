// Runs at initialize (after Maven has resolved the test scope):
// 1. unpacks every resolved AAR under target/aars and points that artifact at its classes.jar, so that javac,
//    kotlinc and Surefire see it in its own scope;
// 2. stages the first-commit sources that are not on excluded-sources.txt into target/staged-java (links), and
//    adds stubs/ as a second source root.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

def mainAars = []
project.artifacts.findAll { it.type == 'aar' && it.file?.name?.endsWith('.aar') }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        // aapt v1 reads <id name="x"/> in newer values.xml as an error: rewrite it to <item type="id" .../>
        def res = new File(dir, 'res')
        if (res.isDirectory()) {
            res.eachFileRecurse { f ->
                if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                    def text = f.getText('UTF-8')
                    def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    if (fixed != text) f.setText(fixed, 'UTF-8')
                }
            }
        }
        def classes = new File(dir, 'classes.jar')
        if (!classes.exists()) {
            new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
        }
        stamp.text = a.file.path
    }
    if (a.scope != 'test') mainAars << dir.path
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
}
// the AARs whose resources go into the app's resource apk (test-scope ones stay out)
project.properties['aar.dirs'] = mainAars.sort().join(File.pathSeparator)

// staged sources
def base = project.basedir.toPath()
def src = base.resolve('src/main/java')
def staged = Paths.get(project.properties['staged.sources'])
def excluded = new File(project.properties['excluded.sources']).readLines('UTF-8')
        .collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set
if (Files.exists(staged)) staged.toFile().deleteDir()
Files.walk(src).filter { Files.isRegularFile(it) }.each { p ->
    def rel = src.relativize(p).toString().replace('\\', '/')
    if (excluded.contains(rel)) return
    def link = staged.resolve(rel)
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, p.toAbsolutePath())
}
def stubs = new File(project.basedir, 'stubs')
if (stubs.isDirectory()) {
    project.addCompileSourceRoot(stubs.path)
    // the stand-ins' data files (the watch's records, the local server's answers) go on the class path
    def data = new org.apache.maven.model.Resource()
    data.directory = stubs.path
    data.addInclude('**/*.json')
    data.addInclude('localserver/**')
    data.addExclude('**/*.java')
    project.addResource(data)
}
