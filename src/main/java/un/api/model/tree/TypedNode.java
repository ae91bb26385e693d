package un.api.model.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree node with a type, a value and ordered children.
 */
public class TypedNode {

    private final DefaultNodeType type;
    private final List<TypedNode> children = new ArrayList<>();
    private Object value;

    public TypedNode(DefaultNodeType type) {
        this.type = type;
    }

    public DefaultNodeType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Creates a child of the entry's type holding the value, and appends it.
     */
    public TypedNode addChild(NodeCardinality cardinality, Object value) {
        final TypedNode child = new TypedNode(cardinality.getType());
        child.setValue(value);
        children.add(child);
        return child;
    }

    /**
     * @return the children in the order they were added
     */
    public TypedNode[] getChildren() {
        return children.toArray(new TypedNode[0]);
    }

}
