/*
 * Checks the Glide keys ObjectKey and EmptySignature: the disk-cache digest is SHA-256 over the
 * key's text, and their equality is what LruCache lookups rely on.
 */
package app.keys;

import static org.junit.Assert.*;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class ObjectKeyTest {
    private static byte[] digest(Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void keysDigestTheirStringAndFindEqualEntriesInGlideCache() throws Exception {
        // ObjectKey(42) digests the UTF-8 bytes of "42"; EmptySignature adds no bytes, giving the
        // digest of empty input.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("42".getBytes(StandardCharsets.UTF_8)), digest(new ObjectKey(42)));
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest(EmptySignature.instance));
        LruCache<Key, String> cache = new LruCache<>(10);
        cache.put(new ObjectKey("url"), "image");
        cache.put(EmptySignature.instance, "none");
        assertEquals("image", cache.get(new ObjectKey("url")));
        assertEquals("none", cache.get(EmptySignature.instance));
        // Equal digests do not mean equal keys: "42" and 42 digest alike, yet the keys differ
        // because they compare the objects they hold.
        assertNotEquals(new ObjectKey("42"), new ObjectKey(42));
        assertNull(cache.get(new ObjectKey("other")));
    }
}
