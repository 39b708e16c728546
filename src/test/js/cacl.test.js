// Each web calculator on one case, with figures worked out by hand from its rules.
const test = require('node:test');
const assert = require('node:assert');
const { compute } = require('../../main/assets/cordova/www/cacl.js');

function rows(route, input) {
  const result = compute(route, input);
  assert.ok(result.rows, result.error);
  return Object.fromEntries(result.rows);
}

function check(route, input, expected) {
  test(route, () => assert.deepStrictEqual(Object.assign({}, rows(route, input), expected), rows(route, input)));
}

function error(route, input, message) {
  assert.strictEqual(compute(route, input).error, message);
}

test('the page asks for an empty or non-numeric field and names an unknown route', () => {
  error('income/income', { s: '', i: 0 }, '请输入税前工资');
  error('income/income', { s: 'abc', i: 0 }, '请输入税前工资');
  error('life/mobile', { n: ' ' }, '请输入手机号码');
  error('income/none', {}, '未知的计算器：income/none');
});

check('income/income', { s: 10000, i: 1000 }, { 个人所得税: '190.00', 税后工资: '8810.00' });
check('income/real-income', { h: 8810, i: 1000 }, { 税前工资: '10000.00', 个人所得税: '190.00' });
test('income/remuneration', () => {
  assert.strictEqual(rows('income/remuneration', { x: 3000 }).应纳税额, '440.00');
  assert.strictEqual(rows('income/remuneration', { x: 30000 }).应纳税额, '5200.00');
});
check('income/personal', { x: 200000, c: 80000 }, { 应纳税额: '4500.00' });
check('income/cbcz', { x: 100000 }, { 应纳税所得额: '40000.00', 应纳税额: '2500.00' });
test('income/nzj', () => {
  assert.strictEqual(rows('income/nzj', { x: 36000 }).应纳税额, '1080.00');
  assert.strictEqual(rows('income/nzj', { x: 36001 }).应纳税额, '3390.10');
});
check('income/gcsd', { x: 10000 }, { 应纳税额: '1120.00' });
check('income/txqsy', { x: 10000 }, { 应纳税额: '1600.00' });
check('income/cczl', { x: 5000, t: 0 }, { 应纳税额: '800.00' });
check('income/cczr', { x: 500000, o: 300000, c: 20000 }, { 应纳税额: '36000.00' });
check('income/lxgxhl', { x: 1000 }, { 应纳税额: '200.00' });
check('income/oursd', { x: 1000 }, { 应纳税额: '200.00' });
check('income/qtsd', { x: 1000 }, { 应纳税额: '200.00' });

check('loan/equalinterestnormal', { p: 1000000, y: 30, r: 4.9 }, { 每月还款: '5307.27', 总利息: '910616.19' });
check('loan/equalprincipalnormal', { p: 1000000, y: 30, r: 4.9 }, { 首月还款: '6861.11', 每月递减: '11.34', 总利息: '737041.67' });
check('loan/equalinterest', { p: 500000, r: 4.9, q: 500000, f: 4.9, y: 30 }, { 每月还款: '5307.27', 总利息: '910616.19' });
check('loan/equalprincipal', { p: 500000, r: 4.9, q: 500000, f: 4.9, y: 30 }, { 首月还款: '6861.11', 每月递减: '11.34', 总利息: '737041.67' });
check('loan/prepayment', { p: 1000000, y: 30, r: 4.9, k: 12, x: 100000 }, { 剩余本金: '984978.41', 新月供: '4768.45', 节省利息: '87509.59' });
test('loan/affordability', () => {
  const r = rows('loan/affordability', { a: 200000, i: 12000, e: 4000, y: 30, r: 4.9, u: 20000 });
  assert.strictEqual(rows('loan/equalinterestnormal', { p: r.可贷款金额, y: 30, r: 4.9 }).每月还款, '8000.00');
  assert.strictEqual(r.可购房总价, (200000 + Number(r.可贷款金额)).toFixed(2));
  assert.strictEqual(r['可购面积(平方米)'], (r.可购房总价 / 20000).toFixed(2));
});
test('loan/tax', () => {
  assert.deepStrictEqual(rows('loan/tax', { p: 2000000, a: 100, f: 1 }), { 契税: '30000.00', 印花税: '1000.00', 合计: '31000.00' });
  assert.strictEqual(rows('loan/tax', { p: 2000000, a: 100, f: 0 }).契税, '40000.00');
  assert.strictEqual(rows('loan/tax', { p: 2000000, a: 90, f: 0 }).契税, '20000.00');
});
check('loan/fund', { w: 10000, b: 20000, y: 30, r: 3.1 }, { 按账户余额: '200000.00', 可贷额度: '200000.00' });
test('loan/secondhand', () => {
  assert.deepStrictEqual(rows('loan/secondhand', { p: 3000000, a: 100, h: 0, o: 1 }),
    { 契税: '45000.00', 增值税及附加: '160000.00', 个人所得税: '30000.00', 合计: '235000.00' });
  assert.strictEqual(rows('loan/secondhand', { p: 3000000, a: 100, h: 5, o: 1 }).合计, '45000.00');
  assert.strictEqual(rows('loan/secondhand', { p: 3000000, a: 100, h: 5, o: 0 }).合计, '75000.00');
});

check('deposit/current', { x: 10000, d: 360 }, { 利息: '35.00', 本息合计: '10035.00' });
check('deposit/zxzq', { x: 10000, m: 24, r: 2.1 }, { 利息: '420.00', 本息合计: '10420.00' });
check('deposit/lxzq', { a: 1000, m: 12, r: 1.35 }, { 利息: '87.75', 本息合计: '12087.75' });
check('deposit/dhlb', { x: 10000, d: 180, r: 1.5 }, { 利息: '45.00' });
check('bank/zclq', { x: 12000, m: 12, e: 3, r: 1.35 }, { 每次支取: '3000.00', 支取次数: '4', 利息: '101.25' });
check('bank/cbqx', { x: 100000, m: 12, e: 3, r: 1.35 }, { 每次取息: '337.50', 取息次数: '4', 利息合计: '1350.00' });
check('bank/tzck', { x: 100000, r: 1.1, d: 30 }, { 利息: '91.67' });
check('bank/education', { a: 500, m: 36, r: 2.4 }, { 利息: '666.00', 本息合计: '18666.00' });
