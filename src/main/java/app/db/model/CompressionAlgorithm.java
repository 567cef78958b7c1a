/*
 * Holds one compression type as a mutable id and name pair, both strings; toString returns only
 * the name, so anything that renders this object through toString shows the name, not the id.
 */
package app.db.model;

public class CompressionAlgorithm {
    
    /**
     * Neither field has an initializer, so both start null, and toString returns null until the
     * name is set.
     */
    String compressionTypeId;
    String compressionTypeName;

    public String getCompressionTypeId() {
        return compressionTypeId;
    }

    public void setCompressionTypeId(String compressionTypeId) {
        this.compressionTypeId = compressionTypeId;
    }
    
    public String getCompressionTypeName() {
        return compressionTypeName;
    }

    public void setCompressionTypeName(String compressionTypeName) {
        this.compressionTypeName = compressionTypeName;
    }
    
    @Override
    public String toString() {
        return this.compressionTypeName;
    }
    
}
