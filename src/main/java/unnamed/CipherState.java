package unnamed;

/**
 * The shared state of the bitslice round classes: plain int words that BitsliceRound,
 * BitsliceRound2, BitsliceSbox, CipherRound and StatePermutation read and rewrite in place. Each
 * class names its own set of words; the sets do not overlap.
 */
final class CipherState {
    // Words of BitsliceRound (160).
    int r0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19,
        r20, r21, r22, r23, r24, r25, r26, r27, r28, r29, r30, r31, r32, r33, r34, r35, r36, r37,
        r38, r39, r40, r41, r42, r43, r44, r45, r46, r47, r48, r49, r50, r51, r52, r53, r54, r55,
        r56, r57, r58, r59, r60, r61, r62, r63, r64, r65, r66, r67, r68, r69, r70, r71, r72, r73,
        r74, r75, r76, r77, r78, r79, r80, r81, r82, r83, r84, r85, r86, r87, r88, r89, r90, r91,
        r92, r93, r94, r95, r96, r97, r98, r99, r100, r101, r102, r103, r104, r105, r106, r107,
        r108, r109, r110, r111, r112, r113, r114, r115, r116, r117, r118, r119, r120, r121, r122,
        r123, r124, r125, r126, r127, r128, r129, r130, r131, r132, r133, r134, r135, r136, r137,
        r138, r139, r140, r141, r142, r143, r144, r145, r146, r147, r148, r149, r150, r151, r152,
        r153, r154, r155, r156, r157, r158, r159;

    // Words of BitsliceRound2 (182).
    int A, B, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, Y, Z, a, aA, aB, aC, aD,
        aE, aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab,
        ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay,
        az, b, bA, bB, bC, bD, bE, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV,
        bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs,
        bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci,
        cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, g, h, i, j, k, l,
        m, n, o, p, q, r, s, t, v, w, x, y, z;

    // Words of BitsliceSbox (154).
    int t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t13, t14, t15, t16, t17, t18, t19, t20,
        t21, t22, t23, t24, t25, t26, t27, t28, t29, t31, t32, t33, t34, t35, t36, t37, t38, t39,
        t40, t41, t42, t44, t45, t47, t48, t49, t50, t52, t53, t54, t56, t57, t58, t59, t60, t61,
        t62, t63, t64, t65, t66, t67, t68, t69, t70, t71, t72, t73, t74, t75, t76, t77, t78, t79,
        t80, t81, t82, t84, t85, t86, t87, t88, t89, t91, t92, t93, t94, t95, t96, t97, t98, t99,
        t100, t101, t102, t103, t104, t105, t106, t107, t108, t110, t111, t112, t113, t114, t115,
        t116, t117, t118, t119, t120, t121, t122, t123, t124, t125, t126, t127, t128, t129, t130,
        t131, t132, t133, t134, t135, t136, t137, t138, t139, t140, t141, t142, t143, t144, t145,
        t146, t147, t149, t150, t151, t152, t153, t154, t155, t157, t158, t159, t160, t161, t162,
        t163, t164;

    // Words of CipherRound (154).
    int word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11,
        word12, word13, word14, word15, word16, word17, word18, word19, word20, word22, word23,
        word25, word26, word27, word28, word29, word30, word31, word32, word33, word34, word35,
        word36, word37, word38, word39, word40, word41, word43, word45, word46, word47, word48,
        word49, word50, word51, word52, word53, word54, word55, word56, word57, word58, word59,
        word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70,
        word71, word72, word73, word74, word75, word76, word77, word78, word79, word80, word81,
        word82, word85, word86, word87, word88, word89, word91, word92, word93, word94, word95,
        word96, word97, word98, word99, word100, word101, word102, word103, word104, word105,
        word106, word107, word108, word110, word111, word112, word113, word114, word115, word116,
        word118, word119, word120, word121, word122, word123, word124, word125, word126, word127,
        word128, word129, word130, word131, word132, word133, word134, word135, word136, word137,
        word138, word139, word140, word141, word142, word143, word144, word145, word146, word147,
        word149, word150, word151, word152, word153, word154, word155, word157, word158, word159,
        word160, word161, word162, word163, word164;

    // Words of StatePermutation (187).
    int slice0, slice1, slice2, slice3, slice4, slice6, slice7, slice8, slice9, slice10, slice11,
        slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20, slice21,
        slice22, slice23, slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31,
        slice32, slice33, slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41,
        slice42, slice43, slice44, slice45, slice46, slice47, slice48, slice49, slice50, slice51,
        slice52, slice54, slice55, slice56, slice57, slice58, slice59, slice60, slice61, slice62,
        slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice70, slice71, slice72,
        slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice80, slice81, slice83,
        slice84, slice85, slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93,
        slice94, slice95, slice96, slice97, slice98, slice99, slice100, slice101, slice102,
        slice103, slice104, slice105, slice106, slice107, slice108, slice109, slice110, slice111,
        slice112, slice113, slice114, slice115, slice116, slice118, slice119, slice120, slice121,
        slice122, slice123, slice124, slice125, slice126, slice127, slice128, slice129, slice130,
        slice131, slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139,
        slice140, slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice148,
        slice149, slice150, slice151, slice152, slice153, slice154, slice155, slice156, slice157,
        slice158, slice159, slice161, slice162, slice163, slice164, slice165, slice166, slice168,
        slice169, slice170, slice171, slice172, slice173, slice175, slice176, slice177, slice179,
        slice180, slice181, slice182, slice183, slice184, slice185, slice186, slice187, slice188,
        slice189, slice190, slice191, slice192, slice193, slice194;
}
