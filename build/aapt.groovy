// Runs at generate-sources: one aapt call makes com.stflatam.stfkronos.R and the R classes of the AARs, and the
// resource apk; then writes com/android/tools/test_config.properties for Robolectric's binary resources.
def base = project.basedir
def target = new File(project.build.directory)
def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def frameworkRes = project.properties['framework.res']
def manifest = new File(base, 'src/main/AndroidManifest.xml')
gen.mkdirs()

def aarDirs = project.properties['aar.dirs'].tokenize(File.pathSeparator).collect { new File(it) }
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-S', new File(base, 'src/main/res').path]
aarDirs.each { d -> def r = new File(d, 'res'); if (r.isDirectory()) cmd += ['-S', r.path] }
def extra = aarDirs.findAll { d -> def t = new File(d, 'R.txt'); t.exists() && t.length() > 0 }.collect { d ->
    (new File(d, 'AndroidManifest.xml').getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
}.unique()
cmd += ['-I', frameworkRes, '--custom-package', 'com.stflatam.stfkronos']
if (extra) cmd += ['--extra-packages', extra.join(':')]
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['-J', gen.path, '-F', apk.path]

def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n" + out)
}
project.addCompileSourceRoot(gen.path)

def testRes = new File(target, 'generated-test-resources')
def props = new File(testRes, 'com/android/tools/test_config.properties')
props.parentFile.mkdirs()
props.text = """android_resource_apk=${apk.path}
android_merged_manifest=${manifest.path}
android_merged_assets=${assets.path}
android_custom_package=com.stflatam.stfkronos
"""
def r = new org.apache.maven.model.Resource()
r.directory = testRes.path
project.addTestResource(r)
