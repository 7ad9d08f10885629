package com.garnedor.idp.doc;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the platform's document store: keeps uploaded files in the folder named by the
 * setting idp.doc.store-dir, under the document id it gives back, and reads a document's text.
 */
@Component
public class DocStoreService {

    @Value("${idp.doc.store-dir}")
    private Path storeDir;

    public Long upload(byte[] content) {
        long docId = IdWorker.getId();
        try {
            Files.createDirectories(storeDir);
            Files.write(storeDir.resolve(String.valueOf(docId)), content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return docId;
    }

    public String getText(Long docId) {
        try {
            return new String(Files.readAllBytes(storeDir.resolve(String.valueOf(docId))), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("document not found: " + docId, e);
        }
    }
}
