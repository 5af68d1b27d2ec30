/*
 * Immutable value object holding an encoding name, compared and hashed by that name alone.
 */
package app.transport;

import androidx.annotation.NonNull;

public final class Encoding {
    private final String name;

    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    private Encoding(@NonNull String name) {
        // @NonNull is not enforced at runtime, so a null name is rejected here.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public int hashCode() {
        // Mixing in a constant keeps the hash consistent with equals, which also uses only the
        // name.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    @NonNull
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
