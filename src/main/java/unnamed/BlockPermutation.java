package unnamed;

/**
 * The substitution step over a CipherState (BitsliceSbox). The arrays are passed along; the state
 * is what the step rewrites.
 */
interface BlockPermutation {
    void process(byte[] input, byte[] output);
}
