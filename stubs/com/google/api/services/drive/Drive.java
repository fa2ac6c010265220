// Stand-in for the Drive v3 client (google-api-services-drive; there is no Drive server here): the Drive of the
// account the credential names is a folder under the app's files folder, drive/<account>/, holding one folder per
// file (named by its id) with its name, its type and its content. Files are listed, created, read, overwritten
// and deleted there.
package com.google.api.services.drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Unlike the real client, which sends each request over HTTP to the Drive service, every execute()
 * here reads or writes a folder on the device at once, so no network, paging or access token takes
 * part.
 */
public class Drive {
    private final java.io.File root;

    private Drive(Builder builder) {
        root = new java.io.File(builder.credential.getContext().getFilesDir(), "drive/" + builder.credential.getSelectedAccountName());
    }

    public Files files() {
        return new Files();
    }

    public static class Builder {
        private final GoogleAccountCredential credential;

        public Builder(GoogleAccountCredential credential) {
            this.credential = credential;
        }

        /**
         * The name is dropped here, while the real builder keeps it and sends it in the User-Agent
         * header of its requests.
         */
        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Drive build() {
            return new Drive(this);
        }
    }

    public class Files {
        public List list() {
            return new List();
        }

        public Create create(File metadata, ByteArrayContent content) {
            return new Create(metadata, content);
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public Update update(String fileId, File metadata, ByteArrayContent content) {
            return new Update(fileId, metadata, content);
        }

        public Delete delete(String fileId) {
            return new Delete(fileId);
        }

        public class List {
            public FileList execute() throws IOException {
                java.util.List<File> found = new ArrayList<>();
                java.io.File[] dirs = root.listFiles();
                if (dirs != null) {
                    for (java.io.File dir : dirs) {
                        found.add(read(dir.getName()));
                    }
                }
                return new FileList(found);
            }
        }

        public class Create {
            private final File metadata;
            private final ByteArrayContent content;

            Create(File metadata, ByteArrayContent content) {
                this.metadata = metadata;
                this.content = content;
            }

            public File execute() throws IOException {
                String id = UUID.randomUUID().toString();
                write(id, metadata, content);
                return read(id);
            }
        }

        public class Get {
            private final String fileId;

            Get(String fileId) {
                this.fileId = fileId;
            }

            public InputStream executeMediaAsInputStream() throws IOException {
                return new ByteArrayInputStream(java.nio.file.Files.readAllBytes(part(fileId, "content").toPath()));
            }
        }

        public class Update {
            private final String fileId;
            private final File metadata;
            private final ByteArrayContent content;

            Update(String fileId, File metadata, ByteArrayContent content) {
                this.fileId = fileId;
                this.metadata = metadata;
                this.content = content;
            }

            public File execute() throws IOException {
                File stored = read(fileId);
                write(fileId, metadata != null ? metadata : stored, content);
                return read(fileId);
            }
        }

        public class Delete {
            private final String fileId;

            Delete(String fileId) {
                this.fileId = fileId;
            }

            public Void execute() throws IOException {
                read(fileId);
                for (String name : new String[]{"name", "type", "content"}) {
                    java.nio.file.Files.deleteIfExists(part(fileId, name).toPath());
                }
                java.nio.file.Files.delete(new java.io.File(root, fileId).toPath());
                return null;
            }
        }
    }

    /**
     * A missing id throws FileNotFoundException here, whereas the real client reports a missing
     * file as an HTTP 404 error.
     */
    private java.io.File part(String fileId, String name) throws FileNotFoundException {
        java.io.File dir = new java.io.File(root, fileId);
        if (!dir.isDirectory()) {
            throw new FileNotFoundException("File not found: " + fileId);
        }
        return new java.io.File(dir, name);
    }

    private File read(String fileId) throws IOException {
        return new File().setId(fileId).setName(text(part(fileId, "name"))).setMimeType(text(part(fileId, "type")));
    }

    private void write(String fileId, File metadata, ByteArrayContent content) throws IOException {
        java.io.File dir = new java.io.File(root, fileId);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot write " + dir);
        }
        java.nio.file.Files.write(new java.io.File(dir, "name").toPath(), String.valueOf(metadata.getName()).getBytes(StandardCharsets.UTF_8));
        java.nio.file.Files.write(new java.io.File(dir, "type").toPath(), String.valueOf(metadata.getMimeType()).getBytes(StandardCharsets.UTF_8));
        if (content != null) {
            java.nio.file.Files.write(new java.io.File(dir, "content").toPath(), content.getBytes());
        }
    }

    private static String text(java.io.File file) throws IOException {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
