/*
 * Adapts a CharSequence to java.text.CharacterIterator over indices 0 to endIndex, returning
 * CharacterIterator.DONE whenever the position is outside the text. The end index is given
 * by the caller and is not checked against the sequence length.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final int endIndex;
    public int position;
    public final CharSequence text;

    public CharSequenceIterator(CharSequence charSequence, int endIndex) {
        // Throws NullPointerException at once when the sequence is null.
        charSequence.getClass();
        this.text = charSequence;
        this.endIndex = endIndex;
        this.position = 0;
    }

    @Override
    public Object clone() {
        try {
            // CharacterIterator extends Cloneable, so this shallow copy shares the text and keeps
            // the position; the exception cannot occur.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override
    public char current() {
        int index = this.position;
        return index == this.endIndex ? DONE : this.text.charAt(index);
    }

    @Override
    public char first() {
        this.position = 0;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public int getIndex() {
        return this.position;
    }

    @Override
    public char last() {
        int end = this.endIndex;
        // An empty range has no last character, so the position stays at 0 and DONE is returned.
        if (end == 0) {
            this.position = end;
            return DONE;
        } else {
            int lastIndex = end - 1;
            this.position = lastIndex;
            return this.text.charAt(lastIndex);
        }
    }

    @Override
    public char next() {
        int index = this.position + 1;
        this.position = index;
        int end = this.endIndex;
        // Stepping past the end clamps the position to endIndex, so repeated calls keep returning
        // DONE.
        if (index >= end) {
            this.position = end;
            return DONE;
        }
        return this.text.charAt(index);
    }

    @Override
    public char previous() {
        int index = this.position;
        // At index 0 the position is left unchanged and DONE is returned.
        if (index <= 0) {
            return DONE;
        }
        int previousIndex = index - 1;
        this.position = previousIndex;
        return this.text.charAt(previousIndex);
    }

    @Override
    public char setIndex(int index) {
        // endIndex itself is allowed and makes current() return DONE; indices below 0 or above
        // endIndex go to requireKt.fail.
        if (index <= this.endIndex && index >= 0) {
            this.position = index;
            return current();
        }
        requireKt.fail("invalid position");
        return (char) 0;
    }
}
