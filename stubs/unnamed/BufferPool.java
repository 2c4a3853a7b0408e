// Stands in for Glide's bitmap_recycle.ArrayPool (served only as an AAR): the pool of byte buffers a
// decoder may borrow; here only its name is used.
package unnamed;

public interface BufferPool {
}
