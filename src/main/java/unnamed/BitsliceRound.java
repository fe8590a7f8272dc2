/*
 * Evaluates a fixed, straight-line network of AND, OR, XOR and AND-NOT steps over the numbered
 * integer fields of one CipherState. The constructor binds that state, and each call to permute
 * reads and rewrites its fields in place, so anything else holding the same CipherState both
 * supplies the inputs and sees the results. Only bitwise operators appear, so each bit position of
 * the words is an independent lane, and nothing can carry or overflow. Every step reads values
 * left by earlier steps, so the statement order is the function itself and must be kept exactly.
 */
package unnamed;

/**
 * Keeps no words of its own. Every input, temporary and result lives in the shared CipherState, so
 * two instances built over one state work on the same fields.
 */
final class BitsliceRound implements RoundFunction {

	/**
	 * Bound once in the constructor and never reassigned. final fixes only the reference; the
	 * fields inside are rewritten on every call to permute.
	 */
	final CipherState state;

	/**
	 * Stores the given state as is, without copying or checking it. A null state fails only when
	 * permute first touches a field, with a NullPointerException.
	 */
	BitsliceRound(CipherState state) {
		this.state = state;
	}

	// Bitsliced boolean network over the shared state words; the byte arrays are not read or written.
	@Override
	public void permute(byte[] input, byte[] output) {
		// r1 and r2 are folded into r0, and the sum is then XORed into r3. From the entry values,
		// r3 therefore ends as r3 ^ r0 ^ r1 ^ r2.
		state.r0 = state.r1 ^ state.r0;
		state.r0 = state.r0 ^ state.r2;
		state.r3 = state.r0 ^ state.r3;
		// Both r4 steps read r5 with its entry value, and the step after them overwrites r5 with
		// r6 ^ r7, so these lines cannot be moved below that assignment.
		state.r4 = state.r2 & state.r4;
		state.r4 = state.r5 ^ state.r4;
		state.r5 = state.r6 ^ state.r7;
		// Replaces the r0 built just above. That earlier value survives only inside r3.
		state.r0 = state.r5 ^ state.r8;
		// r1 = r8 | r5 followed by r1 = r5 ^ r1 equals r8 & ~r5. For r8 = 1 and r5 = 0 the OR is 1
		// and XOR with 0 keeps 1. Where r5 = 1 the OR is 1 and XOR with 1 clears it, so r9 gets r8
		// & ~r5 folded in.
		state.r1 = state.r8 | state.r5;
		state.r1 = state.r5 ^ state.r1;
		state.r9 = state.r1 ^ state.r9;
		// r8 | r5 is computed again because r1 no longer holds it after the XOR above. The AND-NOT
		// with r10 then gates the term before it reaches r12.
		state.r1 = state.r8 | state.r5;
		state.r1 = state.r1 & ~state.r10;
		state.r1 = state.r11 ^ state.r1;
		state.r12 = state.r1 ^ state.r12;
		// Builds a fresh r1 from r6, r7, r8, r10, r13 and r14 and finally mixes in the r9 updated
		// just above. r13 is read here with its entry value and only reassigned further down.
		state.r1 = state.r6 & ~state.r8;
		state.r1 = state.r7 ^ state.r1;
		state.r1 = state.r10 | state.r1;
		state.r1 = state.r13 ^ state.r1;
		state.r1 = state.r14 | state.r1;
		state.r1 = state.r9 ^ state.r1;
		// r16 is read in this chain with its entry value; only afterwards is it overwritten with
		// r7 & r6. r9 is reused as a temporary because its accumulated value has already been
		// read.
		state.r9 = state.r6 ^ state.r15;
		state.r9 = state.r9 & state.r2;
		state.r9 = state.r16 ^ state.r9;
		state.r9 = state.r10 & ~state.r9;
		state.r9 = state.r4 ^ state.r9;
		// Updates that fold a term into a field with XOR keep that field's previous value, as r17
		// and then r18 do here. A second call to permute therefore starts from different words
		// than the first.
		state.r17 = state.r9 ^ state.r17;
		state.r18 = state.r17 ^ state.r18;
		// r17 and r9 now turn into temporaries derived from the updated r18 and r19. r9 keeps r19
		// | r18 until it is accumulated much later in the r131 block.
		state.r17 = state.r18 & ~state.r19;
		state.r9 = state.r19 | state.r18;
		state.r16 = state.r7 & state.r6;
		state.r13 = state.r16 & state.r10;
		state.r13 = state.r20 ^ state.r13;
		state.r13 = state.r13 & ~state.r14;
		// r21 and r22 are accumulated with r16 (now r7 & r6), and r22 is then widened by OR with
		// r14.
		state.r21 = state.r16 ^ state.r21;
		state.r22 = state.r21 ^ state.r22;
		state.r22 = state.r14 | state.r22;
		state.r21 = state.r16 & ~state.r8;
		state.r21 = state.r5 ^ state.r21;
		state.r21 = state.r10 | state.r21;
		state.r21 = state.r0 ^ state.r21;
		// r23 accumulates the r21 term and is gated by r24 and r25 before reaching r26. r23 and
		// r25 are then reused as r19 & ~r26 and r18 & ~r26.
		state.r23 = state.r21 ^ state.r23;
		state.r23 = state.r23 | state.r24;
		state.r23 = state.r25 ^ state.r23;
		state.r26 = state.r23 ^ state.r26;
		state.r23 = state.r19 & ~state.r26;
		state.r25 = state.r18 & ~state.r26;
		state.r21 = state.r8 | state.r16;
		state.r21 = state.r27 ^ state.r21;
		// r16 ^ (r16 & ~r8) reduces to r16 & r8. With r16 = 1 and r8 = 1 the AND-NOT is 0 and the
		// XOR keeps 1. With r8 = 0 it is 1 and the bit clears.
		state.r27 = state.r16 & ~state.r8;
		state.r27 = state.r16 ^ state.r27;
		state.r5 = state.r27 & ~state.r10;
		state.r5 = state.r28 ^ state.r5;
		state.r13 = state.r5 ^ state.r13;
		state.r13 = state.r13 | state.r24;
		state.r13 = state.r1 ^ state.r13;
		state.r29 = state.r13 ^ state.r29;
		// From here down to r39, many mixes of the freshly accumulated r29 with r30, r31 and r33
		// are built into temporaries such as r1, r5, r11, r13, r20, r36, r38, r41 and r159. These
		// are later selected by r54 and then r107.
		state.r13 = state.r30 & state.r29;
		state.r1 = state.r30 & ~state.r29;
		state.r1 = state.r1 & state.r31;
		state.r1 = state.r29 ^ state.r1;
		state.r32 = state.r29 ^ state.r32;
		state.r5 = state.r29 & ~state.r33;
		// r28 and r5 both receive r30 & r5, which here is r30 & r29 & ~r33. r28 keeps this value
		// while r5 is rewritten in the following steps.
		state.r28 = state.r30 & state.r5;
		state.r5 = state.r30 & state.r5;
		state.r5 = state.r29 ^ state.r5;
		state.r34 = state.r5 ^ state.r34;
		state.r5 = state.r5 & ~state.r31;
		state.r5 = state.r29 ^ state.r5;
		state.r20 = state.r33 & ~state.r29;
		state.r11 = state.r30 & state.r20;
		state.r11 = state.r20 ^ state.r11;
		state.r11 = state.r11 & ~state.r31;
		state.r20 = state.r30 & state.r20;
		state.r20 = state.r31 & ~state.r20;
		state.r20 = state.r32 ^ state.r20;
		// The r32 accumulated above has already been consumed by r20, so r32 is reused as r33 |
		// r29. A few steps later it becomes r33 & r29.
		state.r32 = state.r33 | state.r29;
		state.r35 = state.r30 & ~state.r32;
		state.r13 = state.r32 ^ state.r13;
		state.r13 = state.r31 & ~state.r13;
		// r159 becomes r32 ^ (r30 & ~(r32 & ~r29)), with r32 still holding r33 | r29. The name
		// r159 is used as it stands; it is just another field of the state.
		state.r159 = state.r32 & ~state.r29;
		state.r159 = state.r30 & ~state.r159;
		state.r159 = state.r32 ^ state.r159;
		state.r32 = state.r33 & state.r29;
		state.r36 = state.r32 ^ state.r30;
		state.r36 = state.r31 | state.r36;
		state.r37 = state.r29 & ~state.r32;
		state.r38 = state.r30 & ~state.r37;
		state.r39 = state.r38 & state.r31;
		state.r38 = state.r31 | state.r38;
		state.r38 = state.r40 ^ state.r38;
		state.r37 = state.r30 & ~state.r37;
		state.r37 = state.r32 ^ state.r37;
		state.r36 = state.r37 ^ state.r36;
		state.r41 = state.r32 ^ state.r41;
		state.r41 = state.r31 & state.r41;
		state.r41 = state.r40 ^ state.r41;
		// r40 held a value read by r38 and r41 just above, and it is only overwritten after those
		// reads. It becomes r33 ^ r29 and then that value XOR r30.
		state.r40 = state.r33 ^ state.r29;
		state.r42 = state.r30 & ~state.r40;
		state.r42 = state.r32 ^ state.r42;
		state.r13 = state.r42 ^ state.r13;
		state.r40 = state.r40 ^ state.r30;
		state.r39 = state.r40 ^ state.r39;
		// r43 is accumulated from r27 (now r16 & r8), r44 and r14, masked by r24, and combined
		// with the r12 accumulated near the start. The result is folded into r45.
		state.r43 = state.r27 ^ state.r43;
		state.r43 = state.r14 | state.r43;
		state.r43 = state.r44 ^ state.r43;
		state.r43 = state.r43 & ~state.r24;
		state.r43 = state.r12 ^ state.r43;
		state.r45 = state.r43 ^ state.r45;
		// r16 currently holds r7 & r6, so r7 & ~r16 equals r7 & ~r6. For r7 = 1 and r6 = 0 the
		// result is 1; for r6 = 1 it is 0.
		state.r16 = state.r7 & ~state.r16;
		state.r16 = state.r8 | state.r16;
		state.r16 = state.r46 ^ state.r16;
		state.r46 = state.r10 & ~state.r16;
		state.r46 = state.r0 ^ state.r46;
		state.r47 = state.r46 ^ state.r47;
		state.r16 = state.r16 & ~state.r10;
		state.r16 = state.r21 ^ state.r16;
		state.r22 = state.r16 ^ state.r22;
		state.r22 = state.r22 & ~state.r24;
		state.r22 = state.r47 ^ state.r22;
		state.r48 = state.r22 ^ state.r48;
		// r47, r46 and r43 all start as r48 & r49, and r22 and r12 both start as r48 & ~r49. Each
		// copy is later altered in its own way, so they must remain separate fields.
		state.r22 = state.r48 & ~state.r49;
		state.r47 = state.r48 & state.r49;
		state.r16 = state.r47 & ~state.r50;
		state.r21 = state.r47 & ~state.r50;
		state.r46 = state.r48 & state.r49;
		// r49 ^ (r48 & ~r49) equals r48 | r49. Where r49 is 1 the AND-NOT is 0 and the result is
		// 1. Where r49 is 0 the result is just r48.
		state.r0 = state.r48 & ~state.r49;
		state.r0 = state.r49 ^ state.r0;
		state.r43 = state.r48 & state.r49;
		state.r12 = state.r48 & ~state.r49;
		// r51 is read with its entry value here and is only accumulated much later. The r44 built
		// here feeds both r52 and the r66 chain.
		state.r44 = state.r51 & ~state.r6;
		state.r52 = state.r44 ^ state.r52;
		state.r52 = state.r52 & ~state.r10;
		state.r52 = state.r4 ^ state.r52;
		state.r53 = state.r52 ^ state.r53;
		state.r54 = state.r53 ^ state.r54;
		// Each of the next three pairs computes (r54 | x) ^ y. Where r54 is 1 the OR is all ones
		// and the result is ~y; otherwise it is x ^ y, so r54 chooses per bit.
		state.r28 = state.r54 | state.r28;
		state.r28 = state.r1 ^ state.r28;
		state.r159 = state.r54 | state.r159;
		state.r159 = state.r37 ^ state.r159;
		state.r11 = state.r54 | state.r11;
		state.r11 = state.r36 ^ state.r11;
		state.r55 = state.r54 ^ state.r55;
		// r37 = (r56 | r54) & ~r54 reduces to r56 & ~r54. r36 keeps the OR for the r53 and r52
		// terms.
		state.r36 = state.r56 | state.r54;
		state.r37 = state.r36 & ~state.r54;
		state.r1 = state.r57 & ~state.r37;
		state.r1 = state.r56 ^ state.r1;
		state.r53 = state.r57 & ~state.r36;
		state.r53 = state.r36 ^ state.r53;
		state.r52 = state.r57 & ~state.r36;
		// r4 is r56 & r54. r27, r40 and r42 all start as r57 & r4 and then diverge.
		state.r4 = state.r56 & state.r54;
		state.r27 = state.r57 & state.r4;
		state.r27 = state.r56 ^ state.r27;
		state.r40 = state.r57 & state.r4;
		state.r42 = state.r57 & state.r4;
		state.r42 = state.r54 ^ state.r42;
		state.r58 = state.r56 & ~state.r54;
		state.r52 = state.r58 ^ state.r52;
		// r59, r61, r62, r63 and r58 all start from r57 & r58 (r58 being r56 & ~r54), and r60
		// starts from r58 ^ r57. Each then gets its own later XOR or mask.
		state.r59 = state.r57 & state.r58;
		state.r60 = state.r58 ^ state.r57;
		state.r61 = state.r57 & state.r58;
		state.r61 = state.r54 ^ state.r61;
		state.r62 = state.r57 & state.r58;
		state.r63 = state.r57 & state.r58;
		state.r63 = state.r4 ^ state.r63;
		state.r58 = state.r57 & state.r58;
		state.r32 = state.r32 & ~state.r54;
		state.r32 = state.r35 ^ state.r32;
		state.r35 = state.r57 & state.r54;
		state.r35 = state.r4 ^ state.r35;
		state.r64 = state.r54 & ~state.r56;
		state.r59 = state.r64 ^ state.r59;
		state.r64 = state.r57 & state.r64;
		state.r13 = state.r54 | state.r13;
		state.r13 = state.r20 ^ state.r13;
		state.r20 = state.r57 & state.r54;
		state.r20 = state.r56 ^ state.r20;
		state.r34 = state.r34 & ~state.r54;
		state.r34 = state.r41 ^ state.r34;
		state.r38 = state.r38 & ~state.r54;
		state.r38 = state.r39 ^ state.r38;
		// r39 = r56 ^ r54 feeds r41, r64 and r62 before r39 itself is rebuilt as r56 ^ (r57 &
		// ~r39).
		state.r39 = state.r56 ^ state.r54;
		state.r41 = state.r57 & ~state.r39;
		state.r64 = state.r39 ^ state.r64;
		state.r62 = state.r39 ^ state.r62;
		state.r39 = state.r57 & ~state.r39;
		state.r39 = state.r56 ^ state.r39;
		state.r5 = state.r5 & ~state.r54;
		state.r5 = state.r65 ^ state.r5;
		// A chain of accumulations through r66, r67 and r68 carries the r44 term (r51 & ~r6) into
		// r71. r69 acts as a mask here with its entry value; it is only accumulated later.
		state.r66 = state.r44 ^ state.r66;
		state.r67 = state.r66 ^ state.r67;
		state.r68 = state.r67 ^ state.r68;
		state.r68 = state.r69 & ~state.r68;
		state.r68 = state.r70 ^ state.r68;
		state.r71 = state.r68 ^ state.r71;
		// r68 and r70 both become r50 & ~r71, and r67 and r66 both become r71 | r50. The r76 block
		// folds further terms into these copies.
		state.r68 = state.r50 & ~state.r71;
		state.r70 = state.r50 & ~state.r71;
		state.r67 = state.r71 | state.r50;
		state.r66 = state.r71 | state.r50;
		// r6 ^ (r15 | r6) equals r15 & ~r6. With r15 = 1 and r6 = 0 the OR is 1 and XOR with 0
		// gives 1. With r6 = 1 both sides are 1 and the bit clears.
		state.r44 = state.r15 | state.r6;
		state.r44 = state.r6 ^ state.r44;
		state.r44 = state.r44 & state.r2;
		state.r44 = state.r72 ^ state.r44;
		state.r73 = state.r44 ^ state.r73;
		state.r73 = state.r69 & ~state.r73;
		// Reuses the r3 accumulated in the first steps, so those steps must still run before this
		// one.
		state.r73 = state.r3 ^ state.r73;
		state.r74 = state.r73 ^ state.r74;
		// r75 is masked by the entry r76, mixed with r77, and folded through r78 (gated by r79 and
		// r80) into r81. r81 then drives the selector groups below.
		state.r75 = state.r75 & ~state.r76;
		state.r75 = state.r77 ^ state.r75;
		state.r78 = state.r75 ^ state.r78;
		state.r78 = state.r79 | state.r78;
		state.r78 = state.r80 ^ state.r78;
		state.r81 = state.r78 ^ state.r81;
		// Most of the next groups have the form (r81 & a) ^ b or (r81 & ~a) ^ b. Where r81 is 0
		// the result is b; where it is 1 it is a ^ b or ~a ^ b, so r81 picks per bit between two
		// words.
		state.r82 = state.r81 & state.r82;
		state.r82 = state.r83 ^ state.r82;
		// r84 and r87 act here as masks with their entry values. r84 is accumulated only after the
		// r113 block, so every earlier use sees the old word.
		state.r82 = state.r82 | state.r84;
		state.r83 = state.r81 & state.r85;
		state.r83 = state.r86 ^ state.r83;
		state.r83 = state.r87 | state.r83;
		state.r88 = state.r81 & state.r88;
		state.r88 = state.r89 ^ state.r88;
		state.r90 = state.r81 & ~state.r90;
		state.r90 = state.r91 ^ state.r90;
		state.r92 = state.r81 & state.r92;
		state.r92 = state.r93 ^ state.r92;
		state.r92 = state.r92 | state.r84;
		state.r93 = state.r81 & ~state.r94;
		state.r93 = state.r95 ^ state.r93;
		state.r83 = state.r93 ^ state.r83;
		state.r85 = state.r81 & state.r85;
		state.r85 = state.r96 ^ state.r85;
		state.r85 = state.r87 | state.r85;
		state.r97 = state.r81 & state.r97;
		state.r97 = state.r98 ^ state.r97;
		state.r97 = state.r97 & ~state.r84;
		state.r99 = state.r81 & ~state.r99;
		state.r99 = state.r100 ^ state.r99;
		state.r82 = state.r99 ^ state.r82;
		state.r101 = state.r82 ^ state.r101;
		// The code from here down to r86 mixes r48, r49, r50, r101 and r56. r82 is a temporary:
		// its first value here is r49 & r101, and later it becomes r101 | r49.
		state.r82 = state.r49 & state.r101;
		state.r43 = state.r82 ^ state.r43;
		state.r43 = state.r50 | state.r43;
		state.r99 = state.r49 & ~state.r82;
		state.r99 = state.r48 & ~state.r99;
		state.r99 = state.r82 ^ state.r99;
		state.r100 = state.r48 & state.r82;
		state.r98 = state.r48 & state.r101;
		state.r96 = state.r98 & ~state.r50;
		state.r96 = state.r0 ^ state.r96;
		state.r98 = state.r50 | state.r98;
		state.r93 = state.r49 & ~state.r101;
		// r93 = (r49 & ~r101) ^ r48 is reused twice: for r21 here and for r12 further down.
		state.r93 = state.r93 ^ state.r48;
		state.r21 = state.r93 ^ state.r21;
		state.r21 = state.r21 & ~state.r56;
		state.r95 = state.r101 & ~state.r49;
		state.r91 = state.r48 & state.r95;
		state.r91 = state.r82 ^ state.r91;
		state.r91 = state.r50 | state.r91;
		state.r91 = state.r99 ^ state.r91;
		state.r46 = state.r95 ^ state.r46;
		state.r99 = state.r46 & ~state.r50;
		state.r99 = state.r22 ^ state.r99;
		state.r99 = state.r99 & ~state.r56;
		state.r99 = state.r96 ^ state.r99;
		state.r46 = state.r50 & ~state.r46;
		state.r46 = state.r22 ^ state.r46;
		state.r46 = state.r56 | state.r46;
		state.r96 = state.r95 & ~state.r56;
		state.r95 = state.r95 | state.r50;
		state.r82 = state.r101 | state.r49;
		state.r89 = state.r82 ^ state.r48;
		state.r43 = state.r89 ^ state.r43;
		state.r89 = state.r82 & ~state.r49;
		state.r12 = state.r89 ^ state.r12;
		state.r86 = state.r12 | state.r50;
		state.r86 = state.r47 ^ state.r86;
		state.r86 = state.r86 & ~state.r56;
		state.r12 = state.r12 | state.r50;
		state.r12 = state.r93 ^ state.r12;
		state.r46 = state.r12 ^ state.r46;
		state.r12 = state.r48 & ~state.r82;
		state.r12 = state.r82 ^ state.r12;
		state.r12 = state.r50 & ~state.r12;
		state.r12 = state.r0 ^ state.r12;
		state.r96 = state.r12 ^ state.r96;
		// r12 is repurposed as r101 ^ r49 and then feeds r0, r98, r16 and r100 in turn.
		state.r12 = state.r101 ^ state.r49;
		state.r0 = state.r48 & state.r12;
		state.r0 = state.r89 ^ state.r0;
		state.r95 = state.r0 ^ state.r95;
		state.r95 = state.r95 & ~state.r56;
		state.r95 = state.r91 ^ state.r95;
		state.r98 = state.r12 ^ state.r98;
		state.r21 = state.r98 ^ state.r21;
		state.r16 = state.r12 ^ state.r16;
		state.r16 = state.r56 | state.r16;
		state.r16 = state.r43 ^ state.r16;
		state.r100 = state.r12 ^ state.r100;
		state.r100 = state.r50 & state.r100;
		state.r100 = state.r22 ^ state.r100;
		state.r86 = state.r100 ^ state.r86;
		// More r81 selector groups follow. r94 and r105 are built here, and r105 is folded into
		// r107.
		state.r102 = state.r81 & state.r102;
		state.r102 = state.r103 ^ state.r102;
		state.r85 = state.r102 ^ state.r85;
		state.r94 = state.r81 & ~state.r94;
		state.r94 = state.r104 ^ state.r94;
		state.r94 = state.r94 | state.r87;
		state.r105 = state.r81 & ~state.r105;
		state.r105 = state.r106 ^ state.r105;
		state.r105 = state.r105 & ~state.r84;
		state.r105 = state.r90 ^ state.r105;
		state.r107 = state.r105 ^ state.r107;
		// The freshly accumulated r107 now masks four words prepared in the r29 and r54 blocks.
		// The results are folded into r108, r69, r109 and r7.
		state.r32 = state.r107 & ~state.r32;
		state.r32 = state.r38 ^ state.r32;
		state.r108 = state.r32 ^ state.r108;
		state.r28 = state.r28 & state.r107;
		state.r28 = state.r5 ^ state.r28;
		// r69 changes here. Its earlier reads as a mask saw the entry value, while the reads
		// against r116 below see this new one.
		state.r69 = state.r28 ^ state.r69;
		state.r159 = state.r107 & ~state.r159;
		state.r159 = state.r13 ^ state.r159;
		state.r109 = state.r159 ^ state.r109;
		state.r34 = state.r107 & ~state.r34;
		state.r34 = state.r11 ^ state.r34;
		state.r7 = state.r34 ^ state.r7;
		// r110 is built from r81 and r111 and is combined with r94 before r112 gates it into r113.
		state.r110 = state.r81 & ~state.r110;
		state.r110 = state.r111 ^ state.r110;
		state.r94 = state.r110 ^ state.r94;
		state.r110 = state.r112 & state.r94;
		state.r110 = state.r85 ^ state.r110;
		state.r113 = state.r110 ^ state.r113;
		// r113 now serves as a per-bit mask over the r54, r56 and r57 temporaries, with r33 and
		// r114 gating further. The results reach r146, r51, r115, r84 and r4.
		state.r110 = state.r63 & ~state.r113;
		state.r110 = state.r39 ^ state.r110;
		state.r110 = state.r33 & ~state.r110;
		state.r39 = state.r1 & ~state.r113;
		state.r39 = state.r42 ^ state.r39;
		state.r36 = state.r36 & ~state.r113;
		state.r36 = state.r27 ^ state.r36;
		state.r36 = state.r33 & ~state.r36;
		state.r61 = state.r61 & ~state.r113;
		state.r61 = state.r1 ^ state.r61;
		state.r27 = state.r113 & ~state.r59;
		state.r27 = state.r4 ^ state.r27;
		state.r53 = state.r53 & ~state.r113;
		state.r53 = state.r54 ^ state.r53;
		state.r36 = state.r53 ^ state.r36;
		state.r36 = state.r114 | state.r36;
		state.r53 = state.r1 & ~state.r113;
		state.r53 = state.r63 ^ state.r53;
		state.r53 = state.r33 & state.r53;
		state.r20 = state.r113 | state.r20;
		state.r20 = state.r60 ^ state.r20;
		state.r53 = state.r20 ^ state.r53;
		state.r36 = state.r53 ^ state.r36;
		state.r146 = state.r36 ^ state.r146;
		state.r86 = state.r86 & ~state.r113;
		state.r86 = state.r46 ^ state.r86;
		// After r24 is accumulated, several words are paired with the updated r7: r86 = r24 | r7;
		// r36 and r60 both equal r24 & ~r7; r53 = r7 & r24; r20 and r111 both equal r7 & ~r24; and
		// r42 = r24 ^ r7.
		state.r24 = state.r86 ^ state.r24;
		state.r86 = state.r24 | state.r7;
		state.r36 = state.r86 & ~state.r7;
		state.r53 = state.r7 & state.r24;
		state.r20 = state.r7 & ~state.r53;
		state.r60 = state.r24 & ~state.r7;
		state.r42 = state.r24 ^ state.r7;
		state.r111 = state.r7 & ~state.r24;
		state.r62 = state.r62 & ~state.r113;
		state.r62 = state.r37 ^ state.r62;
		state.r37 = state.r113 | state.r64;
		state.r37 = state.r52 ^ state.r37;
		state.r37 = state.r33 & ~state.r37;
		state.r37 = state.r61 ^ state.r37;
		state.r99 = state.r113 | state.r99;
		state.r99 = state.r21 ^ state.r99;
		state.r99 = state.r99 ^ state.r87;
		state.r21 = state.r113 & ~state.r56;
		state.r21 = state.r63 ^ state.r21;
		state.r21 = state.r33 & state.r21;
		state.r21 = state.r27 ^ state.r21;
		state.r21 = state.r114 | state.r21;
		state.r21 = state.r37 ^ state.r21;
		// r51, read near the start with its entry value, is accumulated only here.
		state.r51 = state.r21 ^ state.r51;
		state.r40 = state.r40 & ~state.r113;
		state.r40 = state.r58 ^ state.r40;
		state.r40 = state.r33 & ~state.r40;
		state.r40 = state.r39 ^ state.r40;
		state.r35 = state.r113 | state.r35;
		state.r35 = state.r59 ^ state.r35;
		state.r110 = state.r35 ^ state.r110;
		state.r95 = state.r113 & ~state.r95;
		state.r95 = state.r46 ^ state.r95;
		state.r115 = state.r95 ^ state.r115;
		state.r95 = state.r56 & ~state.r113;
		state.r95 = state.r55 ^ state.r95;
		state.r95 = state.r33 & ~state.r95;
		state.r96 = state.r96 & ~state.r113;
		state.r96 = state.r16 ^ state.r96;
		state.r116 = state.r96 ^ state.r116;
		// r96, r16, r46, r59 and r39 all become r69 & r116, and r55 becomes r69 & ~r116. r35 ends
		// as r116 ^ (r69 & ~r116), which equals r116 | r69.
		state.r96 = state.r69 & state.r116;
		state.r16 = state.r69 & state.r116;
		state.r55 = state.r69 & ~state.r116;
		state.r46 = state.r69 & state.r116;
		state.r35 = state.r69 & ~state.r116;
		state.r35 = state.r116 ^ state.r35;
		state.r59 = state.r69 & state.r116;
		state.r39 = state.r69 & state.r116;
		state.r1 = state.r113 | state.r1;
		state.r1 = state.r41 ^ state.r1;
		state.r95 = state.r1 ^ state.r95;
		state.r95 = state.r95 & ~state.r114;
		state.r95 = state.r40 ^ state.r95;
		// r84 is accumulated here and immediately XORed with r24 into r95. r95 is later masked by
		// r128.
		state.r84 = state.r95 ^ state.r84;
		state.r95 = state.r84 ^ state.r24;
		state.r4 = state.r113 | state.r4;
		state.r4 = state.r64 ^ state.r4;
		state.r4 = state.r33 & ~state.r4;
		state.r4 = state.r62 ^ state.r4;
		state.r4 = state.r114 | state.r4;
		state.r4 = state.r110 ^ state.r4;
		// r4 is finished by XOR with r112. It then masks many of the r156 terms near the end.
		state.r4 = state.r4 ^ state.r112;
		// r94, built earlier from r81, is ORed with r112, mixed with r85 and accumulated into
		// r117. r117 drives the next network.
		state.r94 = state.r94 | state.r112;
		state.r94 = state.r85 ^ state.r94;
		state.r117 = state.r94 ^ state.r117;
		// The network over r117, r118, r119 and r120, gated by r30 and r29, ends in accumulations
		// into r126, r127, r128 and r15.
		state.r94 = state.r118 | state.r117;
		state.r94 = state.r119 & ~state.r94;
		state.r94 = state.r117 ^ state.r94;
		state.r85 = state.r117 & ~state.r118;
		state.r110 = state.r117 & ~state.r85;
		state.r62 = state.r120 | state.r110;
		state.r64 = state.r119 & state.r85;
		state.r64 = state.r85 ^ state.r64;
		state.r121 = state.r85 ^ state.r121;
		state.r121 = state.r121 & ~state.r120;
		state.r121 = state.r122 ^ state.r121;
		state.r121 = state.r30 & state.r121;
		state.r40 = state.r119 & state.r85;
		state.r123 = state.r85 ^ state.r123;
		state.r121 = state.r123 ^ state.r121;
		state.r121 = state.r121 & ~state.r29;
		state.r123 = state.r119 & ~state.r117;
		state.r124 = state.r117 ^ state.r124;
		state.r124 = state.r124 & ~state.r120;
		state.r124 = state.r117 ^ state.r124;
		state.r124 = state.r30 & state.r124;
		state.r124 = state.r94 ^ state.r124;
		state.r124 = state.r29 | state.r124;
		state.r94 = state.r117 & ~state.r120;
		state.r94 = state.r64 ^ state.r94;
		state.r94 = state.r30 & state.r94;
		state.r94 = state.r125 ^ state.r94;
		state.r94 = state.r29 | state.r94;
		state.r125 = state.r118 & ~state.r117;
		state.r1 = state.r119 & ~state.r125;
		state.r1 = state.r117 ^ state.r1;
		state.r1 = state.r120 | state.r1;
		state.r1 = state.r40 ^ state.r1;
		state.r1 = state.r30 & state.r1;
		state.r40 = state.r119 & ~state.r125;
		state.r40 = state.r40 & ~state.r120;
		state.r41 = state.r125 & ~state.r120;
		state.r125 = state.r119 & state.r125;
		state.r125 = state.r118 ^ state.r125;
		state.r125 = state.r125 & state.r120;
		state.r125 = state.r30 & ~state.r125;
		state.r58 = state.r118 & state.r117;
		state.r21 = state.r119 & state.r58;
		state.r21 = state.r117 ^ state.r21;
		state.r21 = state.r21 & ~state.r120;
		state.r21 = state.r64 ^ state.r21;
		state.r21 = state.r30 & ~state.r21;
		state.r58 = state.r58 ^ state.r119;
		state.r58 = state.r58 & state.r120;
		state.r58 = state.r122 ^ state.r58;
		state.r58 = state.r30 & state.r58;
		state.r122 = state.r118 ^ state.r117;
		state.r64 = state.r119 & ~state.r122;
		state.r64 = state.r110 ^ state.r64;
		state.r62 = state.r64 ^ state.r62;
		state.r58 = state.r62 ^ state.r58;
		state.r62 = state.r122 ^ state.r119;
		state.r64 = state.r62 ^ state.r120;
		state.r125 = state.r64 ^ state.r125;
		state.r124 = state.r125 ^ state.r124;
		state.r126 = state.r124 ^ state.r126;
		// r35 (r116 | r69) is cut by the new r126, and r124 is reused as r126 & r69.
		state.r35 = state.r35 & ~state.r126;
		state.r124 = state.r126 & state.r69;
		state.r123 = state.r122 ^ state.r123;
		state.r40 = state.r123 ^ state.r40;
		state.r21 = state.r40 ^ state.r21;
		state.r94 = state.r21 ^ state.r94;
		state.r127 = state.r94 ^ state.r127;
		// r21 = r127 | r109, so r40 and r123 both reduce to r127 & ~r109. r125 = r109 & r127, and
		// r64 = r109 & ~r125, which is r109 & ~r127.
		state.r94 = state.r127 ^ state.r109;
		state.r21 = state.r127 | state.r109;
		state.r40 = state.r21 & ~state.r109;
		state.r123 = state.r127 & ~state.r109;
		state.r125 = state.r109 & state.r127;
		state.r64 = state.r109 & ~state.r125;
		state.r110 = state.r119 & state.r122;
		state.r110 = state.r85 ^ state.r110;
		state.r41 = state.r110 ^ state.r41;
		state.r110 = state.r30 & state.r41;
		state.r110 = state.r41 ^ state.r110;
		state.r110 = state.r29 | state.r110;
		state.r110 = state.r58 ^ state.r110;
		state.r128 = state.r110 ^ state.r128;
		state.r95 = state.r95 & ~state.r128;
		state.r110 = state.r119 & ~state.r122;
		state.r110 = state.r122 ^ state.r110;
		state.r110 = state.r120 | state.r110;
		state.r110 = state.r62 ^ state.r110;
		state.r1 = state.r110 ^ state.r1;
		state.r121 = state.r1 ^ state.r121;
		// r15, read early with its entry value, is accumulated only here.
		state.r15 = state.r121 ^ state.r15;
		state.r129 = state.r81 & ~state.r129;
		state.r129 = state.r130 ^ state.r129;
		state.r97 = state.r129 ^ state.r97;
		state.r131 = state.r97 ^ state.r131;
		// r132 is read with its entry value inside the OR before it is replaced. r74 from the r3
		// chain masks the result.
		state.r132 = state.r131 | state.r132;
		state.r132 = state.r133 ^ state.r132;
		state.r132 = state.r74 & ~state.r132;
		// The network over r131, r18, r19 and r26 rebuilds many temporaries and updates r25, r10,
		// r142, r145, r147 and r23.
		state.r133 = state.r18 & state.r131;
		state.r97 = state.r131 & ~state.r133;
		state.r129 = state.r19 | state.r97;
		state.r129 = state.r133 ^ state.r129;
		state.r130 = state.r26 | state.r129;
		state.r121 = state.r26 | state.r97;
		// r9 still holds r19 | r18 from the start of permute at this point, and it is now combined
		// with r97.
		state.r9 = state.r97 ^ state.r9;
		state.r97 = state.r97 ^ state.r19;
		state.r1 = state.r19 | state.r133;
		state.r1 = state.r131 ^ state.r1;
		state.r17 = state.r133 ^ state.r17;
		state.r17 = state.r26 | state.r17;
		state.r17 = state.r1 ^ state.r17;
		state.r1 = state.r19 | state.r133;
		state.r1 = state.r133 ^ state.r1;
		state.r1 = state.r26 | state.r1;
		state.r110 = state.r19 | state.r133;
		state.r62 = state.r134 & state.r131;
		state.r62 = state.r135 ^ state.r62;
		state.r62 = state.r74 & ~state.r62;
		state.r122 = state.r131 & ~state.r19;
		state.r58 = state.r26 | state.r122;
		state.r58 = state.r97 ^ state.r58;
		state.r134 = state.r134 & ~state.r131;
		state.r134 = state.r139 ^ state.r134;
		state.r132 = state.r134 ^ state.r132;
		state.r135 = state.r131 | state.r135;
		state.r135 = state.r140 ^ state.r135;
		state.r140 = state.r18 & ~state.r131;
		state.r136 = state.r131 | state.r136;
		state.r136 = state.r137 ^ state.r136;
		state.r62 = state.r136 ^ state.r62;
		state.r138 = state.r138 & state.r131;
		state.r138 = state.r139 ^ state.r138;
		state.r139 = state.r18 ^ state.r131;
		state.r110 = state.r139 ^ state.r110;
		state.r110 = state.r110 & ~state.r26;
		state.r136 = state.r139 & ~state.r19;
		state.r134 = state.r19 | state.r139;
		state.r134 = state.r140 ^ state.r134;
		state.r25 = state.r134 ^ state.r25;
		state.r134 = state.r139 & ~state.r19;
		state.r134 = state.r18 ^ state.r134;
		state.r141 = state.r141 & ~state.r131;
		state.r141 = state.r137 ^ state.r141;
		state.r141 = state.r74 & state.r141;
		state.r141 = state.r135 ^ state.r141;
		state.r135 = state.r26 & ~state.r141;
		state.r135 = state.r132 ^ state.r135;
		// r10 served as a mask in every earlier block with its entry value. From here on reads see
		// the accumulated value, which the r8 block uses heavily.
		state.r10 = state.r135 ^ state.r10;
		state.r141 = state.r141 & ~state.r26;
		state.r141 = state.r132 ^ state.r141;
		state.r142 = state.r141 ^ state.r142;
		// r141 and r132 both become r142 | r108. r135 reduces to r142 & ~r108, and r137 to r108 ^
		// r142.
		state.r141 = state.r142 | state.r108;
		state.r132 = state.r142 | state.r108;
		state.r135 = state.r142 | state.r108;
		state.r135 = state.r108 ^ state.r135;
		state.r137 = state.r108 ^ state.r142;
		state.r143 = state.r143 & ~state.r131;
		state.r143 = state.r144 ^ state.r143;
		state.r143 = state.r74 & state.r143;
		state.r143 = state.r138 ^ state.r143;
		state.r138 = state.r26 | state.r143;
		state.r138 = state.r62 ^ state.r138;
		state.r145 = state.r138 ^ state.r145;
		// r145 and r126 are split into their AND, AND-NOT, XOR and OR combinations, and r146 then
		// masks some of them. r85 and r37 are equal copies, as are r61 and r52.
		state.r138 = state.r126 & ~state.r145;
		state.r144 = state.r126 & ~state.r138;
		state.r140 = state.r145 & state.r126;
		state.r97 = state.r145 & ~state.r126;
		state.r41 = state.r126 | state.r97;
		state.r85 = state.r97 & state.r146;
		state.r37 = state.r97 & state.r146;
		state.r27 = state.r145 ^ state.r126;
		state.r63 = state.r145 | state.r126;
		state.r61 = state.r146 & ~state.r63;
		state.r52 = state.r146 & ~state.r63;
		state.r34 = state.r63 & state.r146;
		state.r143 = state.r143 & state.r26;
		state.r143 = state.r62 ^ state.r143;
		state.r147 = state.r143 ^ state.r147;
		state.r143 = state.r131 & ~state.r19;
		state.r143 = state.r139 ^ state.r143;
		state.r1 = state.r143 ^ state.r1;
		state.r143 = state.r131 & ~state.r18;
		state.r62 = state.r143 & ~state.r19;
		state.r62 = state.r133 ^ state.r62;
		state.r11 = state.r143 & ~state.r19;
		state.r11 = state.r143 ^ state.r11;
		state.r110 = state.r11 ^ state.r110;
		state.r143 = state.r143 & ~state.r19;
		state.r143 = state.r139 ^ state.r143;
		state.r130 = state.r143 ^ state.r130;
		state.r143 = state.r131 & ~state.r19;
		state.r143 = state.r133 ^ state.r143;
		state.r143 = state.r143 & ~state.r26;
		state.r133 = state.r131 | state.r18;
		state.r143 = state.r133 ^ state.r143;
		state.r139 = state.r133 & ~state.r19;
		state.r139 = state.r133 ^ state.r139;
		state.r139 = state.r26 & state.r139;
		state.r139 = state.r122 ^ state.r139;
		state.r122 = state.r19 | state.r133;
		state.r122 = state.r133 ^ state.r122;
		state.r11 = state.r26 | state.r122;
		state.r11 = state.r129 ^ state.r11;
		state.r121 = state.r122 ^ state.r121;
		state.r129 = state.r122 & state.r26;
		state.r159 = state.r133 & ~state.r131;
		state.r23 = state.r159 ^ state.r23;
		state.r129 = state.r159 ^ state.r129;
		state.r159 = state.r26 | state.r159;
		state.r159 = state.r122 ^ state.r159;
		state.r136 = state.r133 ^ state.r136;
		state.r136 = state.r26 | state.r136;
		state.r136 = state.r9 ^ state.r136;
		// r148 is selected by ~r81, combined with r149 and r92, and accumulated into r76.
		state.r148 = state.r81 & ~state.r148;
		state.r148 = state.r149 ^ state.r148;
		state.r92 = state.r148 ^ state.r92;
		state.r76 = state.r92 ^ state.r76;
		// The network over r76, r71, r50 and r49, with r45 as a further mask, fills many
		// temporaries. Several of them start as equal copies and then diverge.
		state.r92 = state.r18 & ~state.r76;
		state.r92 = state.r76 ^ state.r92;
		state.r148 = state.r76 & ~state.r71;
		state.r149 = state.r76 ^ state.r71;
		state.r9 = state.r76 & ~state.r50;
		state.r133 = state.r9 & ~state.r71;
		state.r67 = state.r9 ^ state.r67;
		state.r67 = state.r49 & ~state.r67;
		state.r9 = state.r76 & ~state.r45;
		state.r122 = state.r71 | state.r76;
		state.r13 = state.r50 & state.r76;
		state.r28 = state.r13 & ~state.r71;
		state.r133 = state.r13 ^ state.r133;
		state.r133 = state.r49 | state.r133;
		state.r122 = state.r13 ^ state.r122;
		state.r122 = state.r122 ^ state.r49;
		state.r5 = state.r76 & ~state.r13;
		state.r32 = state.r71 | state.r5;
		state.r38 = state.r32 & ~state.r49;
		state.r32 = state.r32 | state.r49;
		state.r148 = state.r5 ^ state.r148;
		state.r105 = state.r13 & ~state.r49;
		state.r90 = state.r76 & ~state.r49;
		state.r106 = state.r50 & ~state.r76;
		state.r102 = state.r106 & ~state.r71;
		state.r103 = state.r106 & ~state.r71;
		state.r103 = state.r76 ^ state.r103;
		state.r103 = state.r49 & state.r103;
		state.r103 = state.r5 ^ state.r103;
		state.r68 = state.r106 ^ state.r68;
		state.r68 = state.r68 & ~state.r49;
		state.r106 = state.r50 | state.r76;
		state.r102 = state.r106 ^ state.r102;
		state.r90 = state.r102 ^ state.r90;
		state.r102 = state.r71 | state.r106;
		state.r102 = state.r13 ^ state.r102;
		state.r102 = state.r102 | state.r49;
		state.r102 = state.r106 ^ state.r102;
		state.r106 = state.r71 | state.r106;
		state.r67 = state.r106 ^ state.r67;
		state.r105 = state.r106 ^ state.r105;
		state.r106 = state.r106 | state.r49;
		state.r13 = state.r76 & ~state.r71;
		state.r100 = state.r13 & ~state.r49;
		state.r100 = state.r149 ^ state.r100;
		state.r149 = state.r50 ^ state.r76;
		state.r22 = state.r71 | state.r149;
		state.r22 = state.r22 | state.r49;
		state.r12 = state.r71 | state.r149;
		state.r12 = state.r76 ^ state.r12;
		state.r22 = state.r12 ^ state.r22;
		state.r70 = state.r149 ^ state.r70;
		state.r106 = state.r70 ^ state.r106;
		state.r70 = state.r149 & ~state.r71;
		state.r70 = state.r49 & state.r70;
		state.r70 = state.r13 ^ state.r70;
		state.r66 = state.r149 ^ state.r66;
		state.r68 = state.r66 ^ state.r68;
		state.r28 = state.r149 ^ state.r28;
		state.r133 = state.r28 ^ state.r133;
		state.r149 = state.r149 ^ state.r71;
		state.r38 = state.r149 ^ state.r38;
		// r150 and then r87 are rebuilt from their entry values, masked by the complement of r81
		// and of r87. r151 is then accumulated through r112 and r83.
		state.r150 = state.r150 & ~state.r81;
		state.r150 = state.r104 ^ state.r150;
		state.r87 = state.r150 & ~state.r87;
		state.r87 = state.r88 ^ state.r87;
		state.r88 = state.r112 & state.r87;
		state.r88 = state.r83 ^ state.r88;
		state.r151 = state.r88 ^ state.r151;
		// The network over r151, r18 and r76 is gated by r45, r152, r153 and r154. It updates r14
		// and r155 and, later, r8.
		state.r136 = state.r151 | state.r136;
		state.r136 = state.r23 ^ state.r136;
		state.r159 = state.r159 & ~state.r151;
		state.r159 = state.r129 ^ state.r159;
		state.r159 = state.r152 & ~state.r159;
		state.r129 = state.r18 & state.r151;
		state.r23 = state.r129 & ~state.r45;
		state.r88 = state.r151 | state.r76;
		state.r150 = state.r88 | state.r45;
		state.r104 = state.r88 & ~state.r76;
		state.r149 = state.r18 & ~state.r104;
		state.r28 = state.r18 & ~state.r104;
		state.r104 = state.r18 & ~state.r104;
		state.r104 = state.r76 ^ state.r104;
		state.r104 = state.r104 & ~state.r45;
		state.r66 = state.r18 & ~state.r88;
		state.r66 = state.r45 | state.r66;
		state.r13 = state.r76 & state.r151;
		state.r28 = state.r13 ^ state.r28;
		state.r12 = state.r28 & ~state.r45;
		state.r43 = state.r76 & ~state.r13;
		state.r98 = state.r18 & state.r13;
		state.r98 = state.r13 ^ state.r98;
		state.r150 = state.r98 ^ state.r150;
		state.r121 = state.r121 & ~state.r151;
		state.r121 = state.r58 ^ state.r121;
		state.r121 = state.r152 & ~state.r121;
		state.r121 = state.r136 ^ state.r121;
		state.r14 = state.r121 ^ state.r14;
		// r86 still equals r24 | r7 here, so r121 starts as the accumulated r14 AND that OR.
		state.r121 = state.r14 & state.r86;
		state.r134 = state.r134 & ~state.r151;
		state.r134 = state.r139 ^ state.r134;
		state.r134 = state.r152 & ~state.r134;
		state.r139 = state.r151 & ~state.r76;
		state.r136 = state.r18 & state.r139;
		state.r136 = state.r13 ^ state.r136;
		state.r23 = state.r136 ^ state.r23;
		state.r23 = state.r153 & state.r23;
		state.r23 = state.r150 ^ state.r23;
		state.r23 = state.r23 & ~state.r154;
		state.r136 = state.r153 & state.r136;
		state.r150 = state.r18 & state.r139;
		state.r150 = state.r88 ^ state.r150;
		state.r150 = state.r150 | state.r45;
		state.r150 = state.r92 ^ state.r150;
		state.r150 = state.r153 & ~state.r150;
		state.r62 = state.r151 | state.r62;
		state.r62 = state.r1 ^ state.r62;
		state.r134 = state.r62 ^ state.r134;
		state.r155 = state.r134 ^ state.r155;
		// r62 and r134 both become r108 & ~(r127 ^ r155), and r1 becomes r127 ^ (r155 & ~r127),
		// which equals r127 | r155.
		state.r134 = state.r127 ^ state.r155;
		state.r62 = state.r108 & ~state.r134;
		state.r134 = state.r108 & ~state.r134;
		state.r1 = state.r155 & ~state.r127;
		state.r1 = state.r127 ^ state.r1;
		state.r92 = state.r18 & ~state.r151;
		state.r92 = state.r13 ^ state.r92;
		state.r12 = state.r92 ^ state.r12;
		state.r12 = state.r153 & ~state.r12;
		state.r92 = state.r18 & ~state.r151;
		state.r92 = state.r76 ^ state.r92;
		state.r92 = state.r92 & ~state.r45;
		state.r92 = state.r28 ^ state.r92;
		state.r92 = state.r153 & state.r92;
		state.r28 = state.r76 & ~state.r151;
		state.r13 = state.r18 & state.r28;
		state.r13 = state.r151 ^ state.r13;
		state.r13 = state.r13 | state.r45;
		state.r88 = state.r28 ^ state.r18;
		state.r58 = state.r45 & state.r88;
		state.r58 = state.r129 ^ state.r58;
		state.r58 = state.r153 & state.r58;
		state.r129 = state.r88 & ~state.r45;
		state.r9 = state.r88 ^ state.r9;
		state.r92 = state.r9 ^ state.r92;
		state.r92 = state.r92 & ~state.r154;
		state.r28 = state.r18 & state.r28;
		state.r13 = state.r28 ^ state.r13;
		state.r13 = state.r153 & state.r13;
		state.r28 = state.r151 ^ state.r76;
		state.r9 = state.r18 & ~state.r28;
		state.r9 = state.r139 ^ state.r9;
		state.r9 = state.r45 & state.r9;
		state.r9 = state.r98 ^ state.r9;
		state.r9 = state.r153 & ~state.r9;
		state.r129 = state.r28 ^ state.r129;
		state.r58 = state.r129 ^ state.r58;
		state.r58 = state.r58 | state.r154;
		state.r129 = state.r28 ^ state.r45;
		state.r12 = state.r129 ^ state.r12;
		state.r92 = state.r12 ^ state.r92;
		// r8 is accumulated here, then paired with r24, r84, r86, r36, r14 and r10. The same base
		// terms are rebuilt several times because the intermediate fields are overwritten.
		state.r8 = state.r92 ^ state.r8;
		state.r92 = state.r8 | state.r24;
		state.r92 = state.r92 & ~state.r14;
		state.r12 = state.r24 & ~state.r8;
		state.r121 = state.r12 ^ state.r121;
		state.r121 = state.r10 & ~state.r121;
		state.r12 = state.r8 | state.r24;
		state.r12 = state.r86 ^ state.r12;
		state.r129 = state.r12 & state.r14;
		state.r12 = state.r12 & state.r14;
		state.r98 = state.r8 | state.r24;
		state.r98 = state.r53 ^ state.r98;
		state.r139 = state.r14 & ~state.r98;
		state.r42 = state.r8 | state.r42;
		state.r42 = state.r24 ^ state.r42;
		state.r91 = state.r84 & ~state.r8;
		state.r91 = state.r84 ^ state.r91;
		state.r0 = state.r91 & ~state.r24;
		state.r89 = state.r91 & ~state.r128;
		state.r82 = state.r86 & ~state.r8;
		state.r82 = state.r36 ^ state.r82;
		state.r12 = state.r82 ^ state.r12;
		state.r12 = state.r10 & ~state.r12;
		state.r82 = state.r8 | state.r84;
		state.r82 = state.r84 ^ state.r82;
		state.r93 = state.r82 & state.r24;
		state.r82 = state.r82 & state.r24;
		state.r47 = state.r8 | state.r20;
		state.r78 = state.r14 | state.r47;
		state.r78 = state.r98 ^ state.r78;
		state.r121 = state.r78 ^ state.r121;
		state.r129 = state.r47 ^ state.r129;
		state.r129 = state.r10 & ~state.r129;
		state.r20 = state.r8 | state.r20;
		state.r20 = state.r86 ^ state.r20;
		state.r139 = state.r20 ^ state.r139;
		state.r47 = state.r24 & ~state.r8;
		state.r47 = state.r111 ^ state.r47;
		state.r47 = state.r47 & ~state.r14;
		state.r47 = state.r20 ^ state.r47;
		state.r47 = state.r10 & state.r47;
		state.r78 = state.r60 & ~state.r8;
		state.r78 = state.r7 ^ state.r78;
		state.r92 = state.r78 ^ state.r92;
		state.r12 = state.r92 ^ state.r12;
		state.r92 = state.r60 & ~state.r8;
		state.r98 = state.r8 | state.r84;
		state.r98 = state.r24 & ~state.r98;
		state.r98 = state.r128 | state.r98;
		state.r80 = state.r8 | state.r86;
		state.r79 = state.r8 | state.r36;
		state.r79 = state.r53 ^ state.r79;
		state.r79 = state.r14 & ~state.r79;
		state.r79 = state.r80 ^ state.r79;
		state.r47 = state.r79 ^ state.r47;
		// r86 is finally rebuilt from r86 ^ r8 masked by r14, after every read of its r24 | r7
		// value above.
		state.r86 = state.r86 ^ state.r8;
		state.r86 = state.r86 & state.r14;
		state.r79 = state.r8 | state.r36;
		state.r79 = state.r36 ^ state.r79;
		state.r86 = state.r79 ^ state.r86;
		state.r86 = state.r10 & state.r86;
		state.r80 = state.r79 & ~state.r14;
		state.r80 = state.r20 ^ state.r80;
		state.r129 = state.r80 ^ state.r129;
		state.r60 = state.r60 & ~state.r8;
		state.r60 = state.r53 ^ state.r60;
		state.r53 = state.r14 & ~state.r60;
		state.r53 = state.r42 ^ state.r53;
		state.r42 = state.r8 | state.r7;
		state.r42 = state.r14 & ~state.r42;
		state.r42 = state.r78 ^ state.r42;
		state.r86 = state.r42 ^ state.r86;
		state.r42 = state.r8 | state.r84;
		state.r78 = state.r14 & ~state.r8;
		state.r78 = state.r92 ^ state.r78;
		state.r78 = state.r10 & ~state.r78;
		state.r78 = state.r53 ^ state.r78;
		state.r53 = state.r84 ^ state.r8;
		state.r0 = state.r53 ^ state.r0;
		state.r0 = state.r128 | state.r0;
		state.r36 = state.r36 ^ state.r8;
		state.r36 = state.r36 & state.r14;
		state.r36 = state.r79 ^ state.r36;
		state.r36 = state.r10 & ~state.r36;
		state.r36 = state.r139 ^ state.r36;
		state.r139 = state.r111 ^ state.r8;
		state.r139 = state.r14 & ~state.r139;
		state.r139 = state.r60 ^ state.r139;
		state.r139 = state.r10 & state.r139;
		state.r111 = state.r111 & ~state.r8;
		state.r111 = state.r24 ^ state.r111;
		state.r111 = state.r14 & ~state.r111;
		state.r139 = state.r111 ^ state.r139;
		state.r111 = state.r84 & ~state.r8;
		state.r111 = state.r24 | state.r111;
		state.r111 = state.r53 ^ state.r111;
		state.r111 = state.r128 | state.r111;
		state.r149 = state.r28 ^ state.r149;
		state.r66 = state.r149 ^ state.r66;
		state.r150 = state.r66 ^ state.r150;
		state.r66 = state.r45 & state.r28;
		state.r66 = state.r88 ^ state.r66;
		state.r13 = state.r66 ^ state.r13;
		state.r58 = state.r13 ^ state.r58;
		// r156 is accumulated, and the last network mixes it with r127, r109, r125, r123, r21, r40
		// and r64, gated by r4, r145 and r115.
		state.r156 = state.r58 ^ state.r156;
		state.r58 = state.r21 & ~state.r156;
		state.r13 = state.r21 & ~state.r156;
		state.r13 = state.r40 ^ state.r13;
		state.r66 = state.r4 & state.r13;
		state.r88 = state.r125 & ~state.r156;
		state.r88 = state.r4 & state.r88;
		state.r149 = state.r123 & ~state.r156;
		state.r149 = state.r64 ^ state.r149;
		state.r149 = state.r145 & ~state.r149;
		state.r60 = state.r156 | state.r127;
		state.r60 = state.r109 ^ state.r60;
		state.r60 = state.r4 & state.r60;
		state.r79 = state.r127 & ~state.r156;
		state.r79 = state.r109 ^ state.r79;
		state.r92 = state.r127 & ~state.r156;
		state.r92 = state.r21 ^ state.r92;
		state.r92 = state.r4 & state.r92;
		state.r80 = state.r127 & ~state.r156;
		state.r80 = state.r40 ^ state.r80;
		state.r92 = state.r80 ^ state.r92;
		state.r92 = state.r145 & ~state.r92;
		state.r80 = state.r156 | state.r125;
		state.r20 = state.r4 & ~state.r80;
		state.r75 = state.r123 ^ state.r156;
		state.r88 = state.r75 ^ state.r88;
		state.r75 = state.r21 & ~state.r156;
		state.r75 = state.r127 ^ state.r75;
		state.r75 = state.r75 | state.r4;
		state.r75 = state.r79 ^ state.r75;
		state.r77 = state.r94 ^ state.r156;
		state.r77 = state.r4 & state.r77;
		state.r77 = state.r58 ^ state.r77;
		state.r77 = state.r145 & ~state.r77;
		state.r77 = state.r75 ^ state.r77;
		state.r75 = state.r156 | state.r94;
		state.r75 = state.r4 & state.r75;
		state.r75 = state.r13 ^ state.r75;
		state.r149 = state.r75 ^ state.r149;
		state.r75 = state.r127 & ~state.r156;
		state.r75 = state.r94 ^ state.r75;
		state.r75 = state.r4 & ~state.r75;
		state.r123 = state.r123 & ~state.r156;
		state.r123 = state.r21 ^ state.r123;
		state.r21 = state.r156 | state.r127;
		state.r21 = state.r125 ^ state.r21;
		state.r21 = state.r21 | state.r4;
		state.r21 = state.r80 ^ state.r21;
		state.r21 = state.r145 & state.r21;
		state.r21 = state.r88 ^ state.r21;
		state.r21 = state.r115 & ~state.r21;
		state.r40 = state.r156 | state.r40;
		state.r40 = state.r125 ^ state.r40;
		state.r66 = state.r40 ^ state.r66;
		state.r40 = state.r64 ^ state.r156;
		state.r88 = state.r4 & state.r40;
		state.r88 = state.r79 ^ state.r88;
		state.r79 = state.r40 ^ state.r4;
		state.r92 = state.r79 ^ state.r92;
		state.r21 = state.r92 ^ state.r21;
		// XORs r153 into r21 without changing r153 itself.
		state.r21 = state.r21 ^ state.r153;
		state.r40 = state.r4 & ~state.r40;
		state.r40 = state.r123 ^ state.r40;
		state.r40 = state.r145 & state.r40;
		state.r40 = state.r64 ^ state.r40;
		state.r40 = state.r115 & ~state.r40;
		state.r64 = state.r127 & ~state.r156;
		state.r64 = state.r127 ^ state.r64;
		state.r75 = state.r64 ^ state.r75;
		state.r75 = state.r145 & ~state.r75;
		state.r75 = state.r66 ^ state.r75;
		state.r40 = state.r75 ^ state.r40;
		// r114, r30 and r157 are accumulated from this block. r30 and r114 were masks in the
		// earlier blocks, so only this call's later reads, if any, would see the new words.
		state.r114 = state.r40 ^ state.r114;
		state.r40 = state.r156 | state.r109;
		state.r40 = state.r125 ^ state.r40;
		state.r60 = state.r40 ^ state.r60;
		state.r60 = state.r145 & ~state.r60;
		state.r60 = state.r88 ^ state.r60;
		state.r60 = state.r60 & state.r115;
		state.r60 = state.r77 ^ state.r60;
		state.r30 = state.r60 ^ state.r30;
		state.r60 = state.r156 | state.r127;
		state.r20 = state.r60 ^ state.r20;
		state.r94 = state.r94 & ~state.r156;
		state.r94 = state.r145 & state.r94;
		state.r94 = state.r20 ^ state.r94;
		state.r94 = state.r115 & state.r94;
		state.r94 = state.r149 ^ state.r94;
		state.r157 = state.r94 ^ state.r157;
		// r28 still holds r151 ^ r76 here, so r18 & r28 masks that XOR before r43 (r76 & ~r13) is
		// mixed in.
		state.r28 = state.r18 & state.r28;
		state.r28 = state.r43 ^ state.r28;
		state.r136 = state.r28 ^ state.r136;
		state.r136 = state.r154 | state.r136;
		state.r136 = state.r150 ^ state.r136;
		state.r158 = state.r136 ^ state.r158;
		// The last steps leave their values in the state after return. r150 = r108 ^ (r142 | r158
		// | r108); r28 = r158 ^ (r142 | r158), which reduces to r142 & ~r158; and r43 = r158 &
		// ~r142.
		state.r136 = state.r158 | state.r108;
		state.r150 = state.r142 | state.r136;
		state.r150 = state.r108 ^ state.r150;
		state.r28 = state.r142 | state.r158;
		state.r28 = state.r158 ^ state.r28;
		state.r43 = state.r158 & ~state.r142;
	}
}
