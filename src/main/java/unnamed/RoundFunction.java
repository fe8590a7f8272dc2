package unnamed;

/**
 * One round step over a CipherState: BitsliceRound, BitsliceRound2, CipherRound and
 * StatePermutation. The arrays are passed along; the state is what the step rewrites.
 */
interface RoundFunction {
    void permute(byte[] input, byte[] output);
}
