package unnamed;

/**
 * A value kept against its class in ViewUtils.singleEntryMap. The files call no member of it.
 */
public interface x8 {
}
