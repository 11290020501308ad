/*
 * Holds an encrypted topic: the ciphertext bytes, a key identifier and an encapsulated key. equals
 * and hashCode compare array contents rather than array identity, so two instances built from
 * separate arrays with the same bytes are equal and hash alike.
 */
package topics;

import java.util.Arrays;
import java.util.Objects;

import strings.ToStringHelper;

public final class EncryptedTopic {
    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    public EncryptedTopic(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EncryptedTopic)) return false;
        EncryptedTopic encryptedTopic = (EncryptedTopic) obj;
        // keyIdentifier must be non-null on this side, because contentEquals is called on it.
        return Arrays.equals(this.encryptedTopic, encryptedTopic.encryptedTopic)
                && this.keyIdentifier.contentEquals(encryptedTopic.keyIdentifier)
                && Arrays.equals(this.encapsulatedKey, encryptedTopic.encapsulatedKey);
    }

    @Override
    public final int hashCode() {
        // Each array is hashed by content, which keeps hashCode consistent with the Arrays.equals
        // checks in equals.
        int hashCode = Arrays.hashCode(this.encryptedTopic);
        int hashCode2 = Arrays.hashCode(this.encapsulatedKey);
        return Objects.hash(new Object[]{
                Integer.valueOf(hashCode),
                this.keyIdentifier,
                Integer.valueOf(hashCode2)
        });
    }

    @Override
    public final String toString() {
        // For arrays {1, 2} and {3} with key "k", sb holds "EncryptedTopic=[1, 2],
        // KeyIdentifier=k, EncapsulatedKey=[3] }", which is then passed to concat with the
        // "EncryptedTopic { " prefix.
        StringBuilder sb = new StringBuilder("EncryptedTopic=");
        sb.append(Arrays.toString(this.encryptedTopic));
        sb.append(", KeyIdentifier=");
        sb.append(this.keyIdentifier);
        sb.append(", EncapsulatedKey=");
        sb.append(Arrays.toString(this.encapsulatedKey));
        sb.append(" }");
        return ToStringHelper.concat("EncryptedTopic { ", sb.toString());
    }
}
