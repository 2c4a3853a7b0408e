package unnamed;

public interface ValueMapper {
    Object map(SuspendFunction value);
}
