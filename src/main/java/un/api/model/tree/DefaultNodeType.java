package un.api.model.tree;

import un.api.character.Chars;

/**
 * Type of a tree node: its id and the entries of its children.
 */
public class DefaultNodeType {

    private final Chars id;
    private final NodeCardinality[] childrenTypes;

    /**
     * @param id the type's id
     * @param title display title, may be null; not kept
     * @param description description, may be null; not kept
     * @param valueClass class of the node's value; not kept
     * @param nullable whether the value may be null; not kept
     * @param childrenTypes entries of the children, null for none
     */
    public DefaultNodeType(Chars id, Chars title, Chars description, Class valueClass,
            boolean nullable, NodeCardinality[] childrenTypes) {
        this.id = id;
        this.childrenTypes = childrenTypes == null ? new NodeCardinality[0] : childrenTypes;
    }

    public Chars getId() {
        return id;
    }

    public NodeCardinality[] getChildrenTypes() {
        return childrenTypes;
    }

}
