package unnamed;

/** A holder of closeables and tagged values that records whether its state is saved for it. */
public final class TaggedCloseablesImpl extends TaggedCloseables {
    public final boolean stateAutomaticallySaved;

    public TaggedCloseablesImpl(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
