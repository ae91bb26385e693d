package un.api.model.tree;

/**
 * One child entry of a node type.
 */
public class NodeCardinality {

    private final DefaultNodeType type;

    public NodeCardinality(DefaultNodeType type) {
        this.type = type;
    }

    public DefaultNodeType getType() {
        return type;
    }

}
